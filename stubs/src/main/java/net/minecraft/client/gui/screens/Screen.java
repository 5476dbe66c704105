// Stand-in for the game.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    public final List<Button> buttons = new ArrayList<>();
    protected final Component title;
    protected Minecraft minecraft;
    protected int width;

    protected Screen(Component title) {
        this.title = title;
    }

    public final void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.width = width;
        buttons.clear();
        init();
    }

    protected abstract void init();

    protected void addRenderableWidget(Button button) {
        buttons.add(button);
    }

    /**
     * Writes only the title, where the game's Screen draws its widgets and leaves the title to
     * subclasses.
     */
    public void render(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        graphics.drawString(title, width / 2, 15, 0xFFFFFF);
    }

    public void click(String label) {
        buttons.stream().filter(b -> b.getMessage().getString().equals(label)).findFirst().orElseThrow().onPress();
    }

    public List<String> texts() {
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        render(graphics, 0, 0, 0);
        return graphics.texts;
    }

    public void onClose() {
        minecraft.setScreen(null);
    }
}
