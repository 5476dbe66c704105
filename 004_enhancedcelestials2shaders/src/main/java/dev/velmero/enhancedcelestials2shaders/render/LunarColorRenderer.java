/*
 * Keeps the last lunar event seen and derives render colours from it, using the handler's fade as
 * the blend. The sky is tinted from white toward the event colour, the glow keeps its colour with
 * the blend as alpha, and the glow intensity is scaled by the blend.
 */
package dev.velmero.enhancedcelestials2shaders.render;

import dev.velmero.enhancedcelestials2core.LunarForecastWorldData;
import dev.velmero.enhancedcelestials2core.api.lunarevent.LunarEvent;
import dev.velmero.enhancedcelestials2shaders.client.ClientLunarHandler;

public final class LunarColorRenderer {
    private static final LunarColorRenderer INSTANCE = new LunarColorRenderer();
    private LunarEvent event;

    public static LunarColorRenderer getInstance() {
        return INSTANCE;
    }

    /** Without a current event the last one stays, so that its colours fade out. */
    public void update(LunarForecastWorldData data) {
        if (data != null) data.currentLunarEvent().ifPresent(current -> event = current);
    }

    public float getBlend() {
        // The blend is zero before any event is seen. The colour getters read the event directly,
        // so they need one to exist.
        return event == null ? 0.0f : ClientLunarHandler.getInstance().getFade();
    }

    public float[] getSkyColor() {
        float[] sky = rgba(event.skyColor());
        return LunarEffectCompute.tintRGBA(sky[0], sky[1], sky[2], getBlend());
    }

    public float[] getGlowColor() {
        return rgba(event.glowColor());
    }

    public float getGlowIntensity() {
        return event.glowIntensity() * getBlend();
    }

    private float[] rgba(int color) {
        // For example, 0xFF8000 gives red 1.0, green 128/255 ≈ 0.502 and blue 0, with the blend as
        // alpha.
        return new float[] {(color >> 16 & 0xFF) / 255.0f, (color >> 8 & 0xFF) / 255.0f, (color & 0xFF) / 255.0f, getBlend()};
    }
}
