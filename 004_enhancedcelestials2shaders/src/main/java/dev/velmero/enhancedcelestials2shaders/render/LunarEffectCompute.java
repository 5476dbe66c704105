/*
 * tintRGBA moves each channel from 1 toward its value by intensity, so red 0 at intensity 0.5
 * gives 0.5, and alpha is always 1. glowRGBA puts the product of both intensities in alpha.
 */
package dev.velmero.enhancedcelestials2shaders.render;

public final class LunarEffectCompute {
    public static float[] tintRGBA(float r, float g, float b, float intensity) {
        return new float[] {1.0f + (r - 1.0f) * intensity, 1.0f + (g - 1.0f) * intensity, 1.0f + (b - 1.0f) * intensity, 1.0f};
    }

    public static float[] glowRGBA(float intensity, float r, float g, float b, float glowIntensity) {
        return new float[] {r, g, b, intensity * glowIntensity};
    }
}
