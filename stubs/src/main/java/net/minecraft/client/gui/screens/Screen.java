// Stand-in for the game's GUI.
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

    /** Adds the screen's buttons. */
    protected abstract void init();

    protected void addRenderableWidget(Button button) {
        buttons.add(button);
    }

    public Component getTitle() {
        return title;
    }

    /** Draws the title; a subclass draws its texts after it. */
    public void render(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        graphics.drawString(title, width / 2, 15, 0xFFFFFF);
    }

    /** What Esc does. */
    public void onClose() {
        minecraft.setScreen(null);
    }
}
