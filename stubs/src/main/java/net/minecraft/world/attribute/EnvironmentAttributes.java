// Stand-in for the game.
package net.minecraft.world.attribute;

import java.util.function.Function;

import net.minecraft.client.multiplayer.ClientLevel;

public final class EnvironmentAttributes {
    public static final Attribute<Float> STAR_BRIGHTNESS = new Attribute<>(level -> level.starBrightness);

    public record Attribute<T>(Function<ClientLevel, T> reader) {}
}
