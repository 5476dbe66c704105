// Stand-in for the game.
package net.minecraft.world.attribute;

import java.util.function.Function;

import net.minecraft.client.multiplayer.ClientLevel;

public final class EnvironmentAttributes {
    public static final Function<ClientLevel, Float> STAR_BRIGHTNESS = level -> level.starBrightness;
}
