// Stand-in host: Fabric Loader, the game client and the server's forecast sync.
package dev.velmero.example;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.terraformersmc.modmenu.api.ModMenuApi;

import dev.velmero.enhancedcelestials2core.EnhancedCelestials;
import dev.velmero.enhancedcelestials2core.api.lunarevent.LunarEventRegistry;
import dev.velmero.enhancedcelestials2defaultlunarevents.neoforge.EnhancedCelestialsDefaultLunarEventsNeoForge;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.Identifier;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

/**
 * Console driver. It discovers mods from fabric.mod.json resources and runs their entry points and
 * startup callbacks. It then turns each input line into a command, a click, a forecast or sky
 * change, ticks, a HUD frame or a config screen, and prints the open screen after each line.
 */
public final class GameClient {
    private static final Minecraft MC = Minecraft.getInstance();
    private static final CommandDispatcher<Object> DISPATCHER = new CommandDispatcher<>();
    /**
     * Maps each mod id to its entrypoints JSON object in discovery order; entrypoints() reads it.
     */
    private static final Map<String, JsonObject> MODS = new LinkedHashMap<>();

    public static void main(String[] args) throws Exception {
        MC.gameDirectory = new File("run");
        // The loaded-mod list is filled before any entry point runs, so loaded checks made during
        // initialization or startup already see every discovered mod.
        for (URL url : Collections.list(GameClient.class.getClassLoader().getResources("fabric.mod.json"))) {
            JsonObject mod = JsonParser.parseReader(new InputStreamReader(url.openStream())).getAsJsonObject();
            FabricLoader.getInstance().loadedMods.add(mod.get("id").getAsString());
            MODS.put(mod.get("id").getAsString(), mod.getAsJsonObject("entrypoints"));
        }
        // All main initializers run before any client initializer, and CLIENT_STARTED fires only
        // after both, so the startup prompts run once everything is registered.
        for (ModInitializer mod : entrypoints("main", ModInitializer.class).values()) mod.onInitialize();
        for (ClientModInitializer mod : entrypoints("client", ClientModInitializer.class).values()) mod.onInitializeClient();
        ClientLifecycleEvents.CLIENT_STARTED.listeners.forEach(listener -> listener.onClientStarted(MC));
        // The world exists only after startup. Star brightness starts at 1 so a lunar tint can
        // draw without a sky command first.
        MC.level = new ClientLevel();
        MC.level.starBrightness = 1.0f;
        MC.player = new LocalPlayer();
        ClientCommandRegistrationCallback.EVENT.listeners.forEach(listener -> listener.register(DISPATCHER));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // The loop starts with "?", which matches no action, so the first pass prints the usage
        // line and the current screen before any input arrives. The loop ends when input ends.
        for (String line = "?"; line != null; line = in.readLine()) {
            try {
                // rest is the text after the first space, or the whole line when there is no
                // space, because indexOf returns -1 and substring(0) keeps everything.
                run(line, line.split(" "), line.substring(line.indexOf(' ') + 1));
            } catch (CommandSyntaxException e) {
                System.out.println("error: " + e.getMessage());
            } catch (RuntimeException | ReflectiveOperationException e) {
                System.out.println("usage: /command | suggest /command | click <button> | moon <id|none> | sky <stars> <rain> | tick [n] | frame | modmenu <mod> | neoforge");
            }
            // The screen's texts and button labels are printed so the next click can be chosen.
            if (MC.screen != null) System.out.println("[screen] " + MC.screen.texts() + " " + MC.screen.buttons.stream().map(b -> b.getMessage().getString()).toList());
        }
    }

    private static void run(String line, String[] words, String rest) throws CommandSyntaxException, ReflectiveOperationException {
        switch (line.startsWith("/") ? "/" : words[0]) {
            case "/" -> DISPATCHER.execute(line.substring(1));
            // Drops the leading slash, so "suggest /ecc tr" asks for completions of "ecc tr".
            case "suggest" -> System.out.println(DISPATCHER.getCompletionSuggestions(rest.substring(1)));
            case "click" -> MC.screen.click(rest);
            // Expects namespace:path naming a registered event. "none" stores a forecast with no
            // event, which lets the renderer fade out.
            case "moon" -> EnhancedCelestials.receiveForecast(MC.level, rest.equals("none") ? null : LunarEventRegistry.get(Identifier.fromNamespaceAndPath(rest.split(":")[0], rest.split(":")[1])).orElseThrow());
            case "sky" -> {
                MC.level.starBrightness = Float.parseFloat(words[1]);
                MC.level.rainLevel = Float.parseFloat(words[2]);
            }
            case "tick" -> {
                // Defaults to one tick; a count of 0 or less runs none.
                for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(MC));
            }
            case "frame" -> {
                var graphics = HudElementRegistry.renderAll();
                System.out.println(graphics.fills + " " + graphics.texts);
            }
            // rest is a mod id, and the config screen opens with the current screen as its parent.
            case "modmenu" -> MC.setScreen(entrypoints("modmenu", ModMenuApi.class).get(rest).getModConfigScreenFactory().create(MC.screen));
            case "neoforge" -> {
                ModContainer container = new ModContainer();
                // Builds the NeoForge entry point on a fresh container, where a repeated event
                // load registers nothing, then opens that container's config screen.
                new EnhancedCelestialsDefaultLunarEventsNeoForge(container, Dist.CLIENT);
                MC.setScreen(container.getCustomExtension(IConfigScreenFactory.class).createScreen(container, MC.screen));
            }
            default -> throw new IllegalArgumentException(line);
        }
    }

    /** A new instance of the entrypoint of each mod that lists one under the key, by mod id. */
    private static <T> Map<String, T> entrypoints(String key, Class<T> type) throws ReflectiveOperationException {
        Map<String, T> entrypoints = new LinkedHashMap<>();
        for (var mod : MODS.entrySet()) {
            // Only the first class listed under the key is used; it is loaded by name and built
            // through its public no-argument constructor.
            if (mod.getValue().has(key)) entrypoints.put(mod.getKey(), type.cast(Class.forName(mod.getValue().getAsJsonArray(key).get(0).getAsString()).getConstructor().newInstance()));
        }
        return entrypoints;
    }
}
