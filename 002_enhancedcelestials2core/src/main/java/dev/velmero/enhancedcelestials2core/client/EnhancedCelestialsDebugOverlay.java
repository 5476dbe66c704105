/*
 * Draws a HUD readout of the current level's lunar event while a static flag is set; the flag
 * starts off and the config screen flips it. The readout is a header that names the event or says
 * there is none, followed by each modifier's description.
 */
package dev.velmero.enhancedcelestials2core.client;

import dev.velmero.enhancedcelestials2core.EnhancedCelestials;
import dev.velmero.enhancedcelestials2core.LunarForecastWorldData;
import dev.velmero.enhancedcelestials2core.api.lunarevent.LunarEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;
public final class EnhancedCelestialsDebugOverlay {
    private static boolean enabled;

    public static void toggle() {
        enabled = !enabled;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void render(GuiGraphicsExtractor graphics) {
        if (!enabled) return;
        LunarEvent event = EnhancedCelestials.lunarForecastWorldData(Minecraft.getInstance().level)
                .flatMap(LunarForecastWorldData::currentLunarEvent).orElse(null);
        graphics.drawString(event == null ? Component.translatable("enhancedcelestials2core.debug.no_event")
                : Component.translatable("enhancedcelestials2core.debug.event", event.id().toString()), 2, 2, 0xFFFFFF);
        // Modifier i is drawn at y = 12 + 10i, one line under the header at y = 2. With no event
        // the loop does not run.
        for (int i = 0; event != null && i < event.modifiers().size(); i++) {
            graphics.drawString(event.modifiers().get(i).description(), 2, 12 + 10 * i, 0xFFFFFF);
        }
    }
}
