// Stand-in for the game.
package net.minecraft.world.level;

public abstract class Level {
    private float rainLevel;

    public float getRainLevel(float partialTick) {
        return rainLevel;
    }

    public void setRainLevel(float rainLevel) {
        this.rainLevel = rainLevel;
    }
}
