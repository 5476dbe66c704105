// Stand-in for the game client.
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final GameRenderer gameRenderer = new GameRenderer();
    public File gameDirectory = new File(".");
    public Screen screen;
    public ClientLevel level;
    public LocalPlayer player;
    public boolean pause;

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) screen.init(this, 320, 240);
    }

    public boolean isPaused() {
        return pause;
    }

    /**
     * Runs the task at once on any thread; the game queues calls from other threads for its main
     * thread.
     */
    public void execute(Runnable task) {
        task.run();
    }

    public LanguageManager getLanguageManager() {
        return new LanguageManager();
    }

    public static final class LanguageManager {
        public String getSelected() {
            return "en_us";
        }
    }
}
