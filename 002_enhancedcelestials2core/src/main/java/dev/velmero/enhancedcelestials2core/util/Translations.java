/*
 * Opens a translation page for one mod and language through the game's link confirmation screen.
 * When there is a player, it also posts the page address in chat.
 */
package dev.velmero.enhancedcelestials2core.util;

import net.minecraft.client.gui.screens.ConfirmLinkScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;

public final class Translations {
    public static void contribute(Screen parent, LocalPlayer player, String languageCode, String modId) {
        String url = "https://translate.example/" + modId + "/" + languageCode;
        ConfirmLinkScreen.confirmLinkNow(parent, url);
        if (player != null) player.displayClientMessage(Component.translatable("enhancedcelestials2core.translation.opened", url), false);
    }
}
