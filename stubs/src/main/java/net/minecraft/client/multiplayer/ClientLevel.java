// Stand-in for the game.
package net.minecraft.client.multiplayer;

public class ClientLevel extends net.minecraft.world.level.Level {
    public float starBrightness;
}
