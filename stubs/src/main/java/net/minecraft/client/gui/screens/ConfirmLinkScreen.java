// Stand-in for the game's GUI: asks before opening an address in the browser, which here prints it.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class ConfirmLinkScreen extends Screen {
    public final String url;
    private final Screen lastScreen;

    private ConfirmLinkScreen(Screen lastScreen, String url) {
        super(Component.literal("Open " + url + "?"));
        this.lastScreen = lastScreen;
        this.url = url;
    }

    public static void confirmLinkNow(Screen lastScreen, String url) {
        Minecraft.getInstance().setScreen(new ConfirmLinkScreen(lastScreen, url));
    }

    @Override
    protected void init() {
        addRenderableWidget(Button.builder(Component.literal("Open"), b -> {
            System.out.println("[browser] opening " + url);
            onClose();
        }).build());
        addRenderableWidget(Button.builder(Component.literal("Cancel"), b -> onClose()).build());
    }

    @Override
    public void onClose() {
        minecraft.setScreen(lastScreen);
    }
}
