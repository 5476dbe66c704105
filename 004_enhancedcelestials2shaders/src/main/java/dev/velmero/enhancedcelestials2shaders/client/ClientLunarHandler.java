/*
 * Keeps a fade level in [0, 1]. Each onClientTick moves it by 1/32 toward 1 while the level has a
 * lunar event and toward 0 otherwise, so a full fade takes 32 ticks. init must run before
 * getInstance returns non-null.
 */
package dev.velmero.enhancedcelestials2shaders.client;

import dev.velmero.enhancedcelestials2core.EnhancedCelestials;
import dev.velmero.enhancedcelestials2core.LunarForecastWorldData;

import net.minecraft.client.Minecraft;
public final class ClientLunarHandler {
    public static final float FADE_STEP = 1.0f / 32;
    private static ClientLunarHandler instance;
    private float fade;

    public static void init() {
        instance = new ClientLunarHandler();
    }

    public static ClientLunarHandler getInstance() {
        return instance;
    }

    public void onClientTick() {
        boolean active = EnhancedCelestials.lunarForecastWorldData(Minecraft.getInstance().level).flatMap(LunarForecastWorldData::currentLunarEvent).isPresent();
        fade = Math.max(0.0f, Math.min(1.0f, fade + (active ? FADE_STEP : -FADE_STEP)));
    }

    public float getFade() {
        return fade;
    }
}
