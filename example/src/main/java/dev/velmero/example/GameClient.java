// Stand-in host: plays Fabric Loader, the game client's loop and the server's forecast sync, one typed line at a time.
package dev.velmero.example;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.terraformersmc.modmenu.api.ModMenuApi;

import dev.velmero.enhancedcelestials2core.EnhancedCelestials;
import dev.velmero.enhancedcelestials2core.api.lunarevent.LunarEventRegistry;
import dev.velmero.enhancedcelestials2defaultlunarevents.neoforge.EnhancedCelestialsDefaultLunarEventsNeoForge;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.Identifier;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

public final class GameClient {
    private static final String USAGE = "usage: /<command> | suggest /<command start> | click <button> | moon <lunar event id|none>"
            + " | sky <star brightness> <rain> | tick [n] | frame | modmenu <mod id> | neoforge";
    private static final Minecraft MC = Minecraft.getInstance();
    private static final FabricLoader LOADER = FabricLoader.getInstance();
    private static final CommandDispatcher<Object> DISPATCHER = new CommandDispatcher<>();

    public static void main(String[] args) throws Exception {
        MC.gameDirectory = new File("run");
        for (var mod : LOADER.getEntrypointContainers("main", ModInitializer.class)) mod.getEntrypoint().onInitialize();
        for (var mod : LOADER.getEntrypointContainers("client", ClientModInitializer.class)) mod.getEntrypoint().onInitializeClient();
        ClientLifecycleEvents.CLIENT_STARTED.listeners.forEach(l -> l.onClientStarted(MC));
        // Joins a world on a clear night.
        MC.level = new ClientLevel();
        MC.level.starBrightness = 1.0f;
        MC.player = new LocalPlayer();
        ClientCommandRegistrationCallback.EVENT.listeners.forEach(l -> l.register(DISPATCHER));
        System.out.println(USAGE);
        printScreen();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; printScreen()) {
            System.out.println("> " + line);
            try {
                handle(line, line.split(" "), line.substring(Math.min(line.length(), line.indexOf(' ') + 1)));
            } catch (CommandSyntaxException e) {
                System.out.println("error: " + e.getMessage());
            } catch (RuntimeException | ReflectiveOperationException e) {
                System.out.println(USAGE);
            }
        }
    }

    /** rest is the line after its first word. */
    private static void handle(String line, String[] words, String rest) throws CommandSyntaxException, ReflectiveOperationException {
        if (line.startsWith("/")) {
            DISPATCHER.execute(line.substring(1));
            return;
        }
        switch (words[0]) {
            case "suggest" -> System.out.println("suggestions: " + DISPATCHER.getCompletionSuggestions(rest.substring(1)));
            case "click" -> MC.screen.buttons.stream().filter(b -> b.getMessage().getString().equals(rest)).findFirst().orElseThrow().onPress();
            case "moon" -> EnhancedCelestials.receiveForecast(MC.level, rest.equals("none") ? null : LunarEventRegistry.get(Identifier.parse(rest)).orElseThrow());
            case "sky" -> {
                MC.level.starBrightness = Float.parseFloat(words[1]);
                MC.level.setRainLevel(Float.parseFloat(words[2]));
            }
            case "tick" -> {
                for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) ClientTickEvents.END_CLIENT_TICK.listeners.forEach(l -> l.onEndTick(MC));
            }
            case "frame" -> {
                GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
                HudElementRegistry.renderAll(graphics);
                graphics.fills.forEach(f -> System.out.printf("fill %s (%d,%d)-(%d,%d) #%08X%n", f.pipeline().location, f.x0(), f.y0(), f.x1(), f.y1(), f.color()));
                graphics.texts.forEach(text -> System.out.println("text " + text));
            }
            case "modmenu" -> MC.setScreen(LOADER.getEntrypointContainers("modmenu", ModMenuApi.class).stream().filter(c -> c.modId().equals(rest))
                    .findFirst().orElseThrow().getEntrypoint().getModConfigScreenFactory().create(MC.screen));
            case "neoforge" -> {
                ModContainer container = new ModContainer();
                new EnhancedCelestialsDefaultLunarEventsNeoForge(container, Dist.CLIENT);
                MC.setScreen(container.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(container, MC.screen));
            }
            default -> throw new IllegalArgumentException(line);
        }
    }

    private static void printScreen() {
        if (MC.screen == null) return;
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        MC.screen.render(graphics, 0, 0, 0);
        System.out.println("[screen] " + String.join(" | ", graphics.texts));
        MC.screen.buttons.forEach(button -> System.out.println("  [" + button.getMessage() + "]"));
    }
}
