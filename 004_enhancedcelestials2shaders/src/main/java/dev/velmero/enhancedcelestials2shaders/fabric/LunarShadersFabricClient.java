/*
 * Client-side Fabric setup: hands the shared mod code a Fabric platform helper, then hooks a
 * per-tick lunar update and a full-screen tint overlay drawn beneath every other HUD element.
 */
package dev.velmero.enhancedcelestials2shaders.fabric;

import dev.velmero.enhancedcelestials2core.EnhancedCelestials;
import dev.velmero.enhancedcelestials2shaders.LunarShadersMod;
import dev.velmero.enhancedcelestials2shaders.client.ClientLunarHandler;
import dev.velmero.enhancedcelestials2shaders.fabric.platform.FabricPlatformHelper;
import dev.velmero.enhancedcelestials2shaders.render.LunarTintRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;

public class LunarShadersFabricClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        LunarShadersMod.init(new FabricPlatformHelper());

        // Register client tick handler.
        ClientTickEvents.END_CLIENT_TICK.register(mc -> {
            // Skips ticks with no world loaded or while the game is paused, so the lunar handler
            // advances only during live play.
            if (mc.level == null || mc.isPaused()) return;
            ClientLunarHandler.getInstance().onClientTick();
        });

        // Render full-screen lunar tint as the first HUD element.
        HudElementRegistry.addFirst(
                EnhancedCelestials.createLocation("lunar_tint"),
                (graphics, deltaTracker) -> LunarTintRenderer.render(graphics));
    }
}
