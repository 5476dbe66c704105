/*
 * Records and checks prompt dismissals on disk, so they persist across game starts. Only the
 * file's existence matters; its content is just the key.
 */
package dev.velmero.enhancedcelestials2core.util;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;

/** A dismissed prompt is a file named by its key under the game directory's config/. */
public final class AddonPrompt {
    public static void dismiss(String key) {
        try {
            // The folder is created first because writeString fails when the parent directory is
            // missing; a repeated dismissal overwrites the file.
            Files.createDirectories(file(key).getParent());
            Files.writeString(file(key), key);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static boolean isDismissed(String key) {
        return Files.exists(file(key));
    }

    private static Path file(String key) {
        return Minecraft.getInstance().gameDirectory.toPath().resolve("config/enhancedcelestials2core/dismissed-" + key);
    }
}
