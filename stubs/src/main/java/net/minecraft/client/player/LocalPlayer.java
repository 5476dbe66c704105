// Stand-in for the game.
package net.minecraft.client.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class LocalPlayer {
    public final List<String> chat = new ArrayList<>();

    /**
     * Ignores overlay; the message is stored and printed, not shown on screen.
     */
    public void displayClientMessage(Component message, boolean overlay) {
        chat.add(message.getString());
        System.out.println("[chat] " + message.getString());
    }
}
