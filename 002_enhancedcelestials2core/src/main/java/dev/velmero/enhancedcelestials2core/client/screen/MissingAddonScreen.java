/*
 * Tells the player an addon is missing. Each of two link buttons goes through the game's link
 * confirmation, and a continue button runs the caller's callback and then returns to the parent
 * screen. The subtitle is drawn on top of the standard screen rendering.
 */
package dev.velmero.enhancedcelestials2core.client.screen;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.ConfirmLinkScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class MissingAddonScreen extends Screen {
    private final Screen parent;
    private final Component subtitle;
    private final String url1;
    private final String url2;
    private final Component continueWithoutLabel;
    private final Runnable onContinueWithout;

    public MissingAddonScreen(Screen parent, Component title, Component subtitle, String url1, String url2, Component continueWithoutLabel, Runnable onContinueWithout) {
        super(title);
        this.parent = parent;
        this.subtitle = subtitle;
        this.url1 = url1;
        this.url2 = url2;
        this.continueWithoutLabel = continueWithoutLabel;
        this.onContinueWithout = onContinueWithout;
    }

    @Override
    protected void init() {
        addRenderableWidget(Button.builder(Component.translatable("enhancedcelestials2core.missing_addon.download"), button -> ConfirmLinkScreen.confirmLinkNow(this, url1)).build());
        addRenderableWidget(Button.builder(Component.translatable("enhancedcelestials2core.missing_addon.mirror"), button -> ConfirmLinkScreen.confirmLinkNow(this, url2)).build());
        // The callback runs before onClose, so whatever it records is already in place when the
        // parent screen shows again.
        addRenderableWidget(Button.builder(continueWithoutLabel, button -> {
            onContinueWithout.run();
            onClose();
        }).build());
    }

    @Override
    public void render(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        super.render(graphics, mouseX, mouseY, partialTick);
        // This is drawn after super.render so it sits over the background and widgets. The text
        // starts at the screen's horizontal middle, at y 30.
        graphics.drawString(subtitle, width / 2, 30, 0xFFFFFF);
    }

    @Override
    public void onClose() {
        minecraft.setScreen(parent);
    }
}
