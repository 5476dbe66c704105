// Stand-in for the game's renderer: its camera and attribute probe are itself.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.world.attribute.EnvironmentAttributes;

public class GameRenderer {
    public GameRenderer mainCamera() {
        return this;
    }

    public GameRenderer attributeProbe() {
        return this;
    }

    public <T> T getValue(EnvironmentAttributes.Attribute<T> attribute, float partialTick) {
        return attribute.reader().apply(Minecraft.getInstance().level);
    }
}
