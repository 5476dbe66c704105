// Stand-in for the game: camera and probe are the renderer.
package net.minecraft.client.renderer;

import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;

public class GameRenderer {
    public GameRenderer mainCamera() {
        return this;
    }

    public GameRenderer attributeProbe() {
        return this;
    }

    public <T> T getValue(Function<ClientLevel, T> attribute, float partialTick) {
        return attribute.apply(Minecraft.getInstance().level);
    }
}
