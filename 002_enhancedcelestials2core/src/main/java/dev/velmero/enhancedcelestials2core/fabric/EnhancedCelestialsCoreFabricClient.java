/*
 * Fabric client entry point. It registers the client commands and appends the debug overlay to the
 * HUD. Once the client has started, it prompts for each of two addons that is neither loaded nor
 * dismissed, and each prompt is opened by running the matching client subcommand.
 */
package dev.velmero.enhancedcelestials2core.fabric;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import dev.velmero.enhancedcelestials2core.EnhancedCelestials;
import dev.velmero.enhancedcelestials2core.client.EnhancedCelestialsDebugOverlay;
import dev.velmero.enhancedcelestials2core.client.commands.ECClientCommands;
import dev.velmero.enhancedcelestials2core.util.AddonPrompt;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.loader.api.FabricLoader;

public class EnhancedCelestialsCoreFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ClientCommandRegistrationCallback.EVENT.register(dispatcher -> ECClientCommands.register(dispatcher::register));
        HudElementRegistry.addLast(EnhancedCelestials.createLocation("debug_overlay"), (graphics, partialTick) -> EnhancedCelestialsDebugOverlay.render(graphics));
        ClientLifecycleEvents.CLIENT_STARTED.register(client -> {
            prompt("enhancedcelestials2shaders", "shaders", "shaders");
            prompt("enhancedcelestials2defaultlunarevents", "dle", "defaultlunarevents");
        });
    }

    private static void prompt(String modId, String dismissKey, String subcommand) {
        try {
            // Both conditions must hold, so a dismissal file suppresses the prompt even while the
            // addon stays missing.
            if (!FabricLoader.getInstance().isModLoaded(modId) && !AddonPrompt.isDismissed(dismissKey)) ECClientCommands.run(subcommand);
        } catch (CommandSyntaxException e) {
            // A syntax error here means the fixed subcommand name did not parse. It is rethrown
            // unchecked so the startup callback that calls this need not handle the checked
            // exception.
            throw new IllegalStateException(e);
        }
    }
}
