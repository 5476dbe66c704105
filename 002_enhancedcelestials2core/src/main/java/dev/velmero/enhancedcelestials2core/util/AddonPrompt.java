package dev.velmero.enhancedcelestials2core.util;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

import net.minecraft.client.Minecraft;

/** Keeps the keys of dismissed missing-addon prompts in a file under the game directory's config/. */
public final class AddonPrompt {
    public static void dismiss(String key) {
        try {
            Files.createDirectories(file().getParent());
            Files.writeString(file(), key + "\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static boolean isDismissed(String key) {
        try {
            return Files.exists(file()) && Files.readAllLines(file()).contains(key);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Path file() {
        return Minecraft.getInstance().gameDirectory.toPath().resolve("config/enhancedcelestials2core-dismissed.txt");
    }
}
