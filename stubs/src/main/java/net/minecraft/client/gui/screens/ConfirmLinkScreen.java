// Stand-in for the game: confirmed at once, the address is printed, the last screen is back.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;

public class ConfirmLinkScreen {
    public static void confirmLinkNow(Screen lastScreen, String url) {
        System.out.println("[browser] opening " + url);
        Minecraft.getInstance().setScreen(lastScreen);
    }
}
