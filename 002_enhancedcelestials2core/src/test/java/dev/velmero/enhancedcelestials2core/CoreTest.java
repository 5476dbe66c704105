package dev.velmero.enhancedcelestials2core;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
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
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.ConfirmLinkScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CoreTest {
    static final Minecraft MC = Minecraft.getInstance();
    static final CommandDispatcher<Object> DISPATCHER = new CommandDispatcher<>();

    static {
        new EnhancedCelestialsCoreFabricClient().onInitializeClient();
        ClientCommandRegistrationCallback.EVENT.listeners.forEach(l -> l.register(DISPATCHER));
    }

    static List<String> texts() {
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        if (MC.screen == null) HudElementRegistry.renderAll(graphics);
        else MC.screen.render(graphics, 0, 0, 0);
        return graphics.texts;
    }

    static void click(String label) {
        MC.screen.buttons.stream().filter(b -> b.getMessage().getString().equals(label)).findFirst().orElseThrow().onPress();
    }

    @Test
    void debugTogglesTheOverlayUnderBothRoots() throws CommandSyntaxException {
        MC.level = new ClientLevel();
        EnhancedCelestials.receiveForecast(MC.level, new LunarEvent(EnhancedCelestials.createLocation("test"), 0, 0, 0, List.of(new ItemDropModifier(new DropSettings(3)))));
        assertEquals(List.of(), texts());
        DISPATCHER.execute("ecc debug");
        assertEquals(List.of("Lunar event: enhancedcelestials2core:test", "Item drops: x3.0"), texts());
        EnhancedCelestials.receiveForecast(MC.level, null);
        DISPATCHER.execute("enhancedcelestials2core debug");
        assertEquals(List.of(), texts());
    }

    @Test
    void screensOpenOverTheOpenScreenAndReturnToIt() throws CommandSyntaxException {
        MC.player = new LocalPlayer();
        DISPATCHER.execute("ecc translate config");
        assertEquals(List.of("Translations", "Language: en_us"), texts());
        DISPATCHER.execute("ecc config");
        click("Debug overlay: OFF");
        click("Debug overlay: ON");
        click("Translations...");
        click("Help translate");
        String url = "https://translate.example/enhancedcelestials2core/en_us";
        assertEquals(url, ((ConfirmLinkScreen) MC.screen).url);
        assertEquals(List.of("Translation page: " + url), MC.player.chat);
        click("Open");
        click("Done");
        click("Done");
        assertEquals("Translations", MC.screen.getTitle().getString());
        click("Done");
        DISPATCHER.execute("ecc translate contribute");
        click("Cancel");
        assertNull(MC.screen);
    }

    @Test
    void missingAddonPromptsStayDismissedAcrossStarts(@TempDir Path gameDirectory) throws CommandSyntaxException {
        MC.gameDirectory = gameDirectory.toFile();
        DISPATCHER.execute("ecc defaultlunarevents");
        click("Mirror");
        assertEquals("https://addons.example/mods/lunar-events", ((ConfirmLinkScreen) MC.screen).url);
        click("Cancel");
        MC.screen.onClose();
        ClientLifecycleEvents.CLIENT_STARTED.listeners.forEach(l -> l.onClientStarted(MC));
        click("Continue without lunar events");
        assertEquals(List.of("Lunar shaders are missing", "They tint the night during lunar events."), texts());
        click("Continue without shaders");
        assertNull(MC.screen);
        ClientLifecycleEvents.CLIENT_STARTED.listeners.forEach(l -> l.onClientStarted(MC));
        assertNull(MC.screen);
    }

    @Test
    void unknownInputFailsAndSuggestionsCompleteSubcommands() {
        for (String input : List.of("ecc", "ecc debugs", "ecc  debug", "ecc translate", "eccdebug")) {
            assertThrows(CommandSyntaxException.class, () -> DISPATCHER.execute(input), input);
        }
        assertEquals(List.of("translate config", "translate contribute"), DISPATCHER.getCompletionSuggestions("ecc tr"));
    }

    @Test
    void itemDropModifierRoundTripsThroughItsCodec() {
        ItemDropModifier modifier = new ItemDropModifier(new DropSettings(2.5f));
        JsonObject json = ItemDropModifier.CODEC.encoder().apply(modifier);
        assertEquals("{\"settings\":{\"multiplier\":2.5}}", json.toString());
        assertEquals(modifier, ItemDropModifier.CODEC.decoder().apply(json));
    }
}
