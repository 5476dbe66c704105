/*
 * Drives the core mod through its Fabric client entry point and covers command-opened screens and
 * their parents, the overlay output, rejected input and completions, prompt dismissals across
 * starts, and the item drop codec. The static block initializes once, so all tests share one
 * dispatcher and the Minecraft singleton's state.
 */
package dev.velmero.enhancedcelestials2core;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import dev.velmero.enhancedcelestials2core.api.lunarevent.DropSettings;
import dev.velmero.enhancedcelestials2core.api.lunarevent.LunarEvent;
import dev.velmero.enhancedcelestials2core.api.lunarevent.modifier.ItemDropModifier;
import dev.velmero.enhancedcelestials2core.fabric.EnhancedCelestialsCoreFabricClient;

import java.nio.file.Path;
import java.util.List;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CoreTest {
    static final Minecraft MC = Minecraft.getInstance();
    static final CommandDispatcher<Object> DISPATCHER = new CommandDispatcher<>();

    static {
        new EnhancedCelestialsCoreFabricClient().onInitializeClient();
        // Replays each registered command callback into DISPATCHER so the tests can execute
        // command strings directly.
        ClientCommandRegistrationCallback.EVENT.listeners.forEach(l -> l.register(DISPATCHER));
    }

    @Test
    void commandsOpenTheirScreensOverTheOpenOneAndTheOverlay() throws CommandSyntaxException {
        MC.player = new LocalPlayer();
        MC.level = new ClientLevel();
        // Opens the translation screen and then the config screen over it. Turning the overlay on
        // and pressing Done lands back on the translation screen, which shows that each screen
        // keeps the one it replaced as its parent.
        DISPATCHER.execute("ecc translate config");
        DISPATCHER.execute("enhancedcelestials2core config");
        MC.screen.click("Debug overlay: OFF");
        MC.screen.click("Done");
        assertEquals(List.of("Translations", "Language: en_us"), MC.screen.texts());
        DISPATCHER.execute("ecc translate contribute");
        // The selected language is en_us, so the page address ends with the mod id and en_us, and
        // it reaches chat as exactly one message.
        assertEquals(List.of("Translation page: https://translate.example/enhancedcelestials2core/en_us"), MC.player.chat);
        // The click above switched the overlay on, but no forecast exists for this level yet.
        assertEquals(List.of("No lunar event"), HudElementRegistry.renderAll().texts);
        EnhancedCelestials.receiveForecast(MC.level, new LunarEvent(EnhancedCelestials.createLocation("a"), 0, 0, 0, List.of(new ItemDropModifier(new DropSettings(3)))));
        assertEquals(List.of("Lunar event: enhancedcelestials2core:a", "Item drops: x3.0"), HudElementRegistry.renderAll().texts);
        DISPATCHER.execute("ecc debug");
        // ecc debug flips the same flag, so the overlay turns off and draws nothing.
        assertEquals(List.of(), HudElementRegistry.renderAll().texts);
        // A bare root, a doubled space and an unknown literal each fail to parse.
        for (String input : List.of("ecc", "ecc  debug", "ecc debugs")) assertThrows(CommandSyntaxException.class, () -> DISPATCHER.execute(input));
        assertEquals(List.of("translate config", "translate contribute"), DISPATCHER.getCompletionSuggestions("ecc tr"));
    }

    @Test
    void missingAddonPromptsStayDismissedAcrossStarts(@TempDir Path gameDirectory) throws CommandSyntaxException {
        MC.gameDirectory = gameDirectory.toFile();
        MC.setScreen(null);
        // Closing the two command-opened prompts must not count as dismissing them; the startup
        // below checks this by showing both again.
        DISPATCHER.execute("ecc shaders");
        DISPATCHER.execute("ecc defaultlunarevents");
        MC.screen.onClose();
        MC.screen.onClose();
        // Startup opens the shaders prompt first and the lunar-events prompt second, so the latter
        // is on top and is answered first.
        ClientLifecycleEvents.CLIENT_STARTED.listeners.forEach(l -> l.onClientStarted(MC));
        MC.screen.click("Go on without lunar events");
        assertEquals(List.of("Shaders addon missing", "It tints lunar nights."), MC.screen.texts());
        MC.screen.click("Go on without shaders");
        ClientLifecycleEvents.CLIENT_STARTED.listeners.forEach(l -> l.onClientStarted(MC));
        // Both continue clicks wrote dismissal files, so a second start opens no prompt.
        assertNull(MC.screen);
    }

    @Test
    void itemDropModifierRoundTripsThroughItsCodec() {
        var modifier = new ItemDropModifier(new DropSettings(2.5f));
        var json = ItemDropModifier.CODEC.encoder().apply(modifier);
        assertEquals("{\"settings\":{\"multiplier\":2.5}}", json.toString());
        assertEquals(modifier, ItemDropModifier.CODEC.decoder().apply(json));
    }
}
