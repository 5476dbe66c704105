// Stand-in for the game.
package net.minecraft.world.level;

public abstract class Level {
    public float rainLevel;

    public float getRainLevel(float partialTick) {
        return rainLevel;
    }
}
