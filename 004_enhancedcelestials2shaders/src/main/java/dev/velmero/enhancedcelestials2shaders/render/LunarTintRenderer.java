/*
 * Draws up to two full-screen HUD fills per frame to color the screen during lunar events. render
 * refreshes the shared color state from the world's lunar forecast data. It scales the effect by a
 * night factor taken from star brightness and reduced by rain. It then multiplies the screen by a
 * tint and may add a glow on top. The two pipelines differ only in location and blend function.
 */
package dev.velmero.enhancedcelestials2shaders.render;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.renderpearl.api.pipeline.BlendFactor;
import com.mojang.renderpearl.api.pipeline.BlendFunction;
import com.mojang.renderpearl.api.pipeline.ColorTargetState;
import com.mojang.renderpearl.api.pipeline.PrimitiveTopology;
import com.mojang.renderpearl.api.pipeline.RenderPipeline;

import dev.velmero.enhancedcelestials2core.EnhancedCelestials;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.BindGroupLayouts;
import net.minecraft.util.ARGB;
import net.minecraft.world.attribute.EnvironmentAttributes;

/**
 * Renders the full-screen lunar tint and glow as HUD overlays.
 * Uses {@link LunarColorRenderer} for the current colors and
 * {@link LunarEffectCompute} for the final RGBA values.
 */
public final class LunarTintRenderer {

    /**
     * The source factor is the destination color and the destination factor is zero, so the fill
     * multiplies what is already on screen by the tint: a white tint leaves it unchanged and
     * darker channels darken it.
     */
    public static final RenderPipeline LUNAR_TINT = guiPipeline("pipeline/lunar_tint",
            new BlendFunction(BlendFactor.DST_COLOR, BlendFactor.ZERO, BlendFactor.ONE, BlendFactor.ZERO));
    public static final RenderPipeline LUNAR_GLOW = guiPipeline("pipeline/lunar_glow",
            BlendFunction.OVERLAY);

    /**
     * Uses the stock GUI shaders with position-color quads, so the two overlays differ only in
     * blend and location.
     */
    private static RenderPipeline guiPipeline(String location, BlendFunction blend) {
        return RenderPipeline.builder()
                .withLocation(EnhancedCelestials.createLocation(location))
                .withVertexShader("core/gui")
                .withFragmentShader("core/gui")
                .withBindGroupLayout(BindGroupLayouts.DYNAMIC_TRANSFORMS)
                .withBindGroupLayout(BindGroupLayouts.PROJECTION)
                .withVertexBinding(0, DefaultVertexFormat.POSITION_COLOR)
                .withPrimitiveTopology(PrimitiveTopology.QUADS)
                .withColorTargetState(new ColorTargetState(blend))
                .build();
    }

    private LunarTintRenderer() {}

    public static void render(GuiGraphicsExtractor graphics) {
        var mc = Minecraft.getInstance();
        var level = mc.level;
        if (level == null) return;

        var renderer = LunarColorRenderer.getInstance();
        // Called before any early return, so the color state is refreshed on every frame a world
        // is loaded; missing forecast data is passed on as null.
        renderer.update(EnhancedCelestials.lunarForecastWorldData(level).orElse(null));

        if (renderer.getBlend() < 0.001f) return;
        float starBrightness = mc.gameRenderer.mainCamera().attributeProbe()
                .getValue(EnvironmentAttributes.STAR_BRIGHTNESS, 0.0f);
        // Star brightness is doubled and capped at 1: 0.3 gives 0.6, and anything from 0.5 up
        // gives full strength; full rain (level 1) then brings the fade to zero.
        float nightFactor = Math.min(1.0f, starBrightness * 2.0f);
        float weatherFade = 1.0f - level.getRainLevel(1.0f);
        float nightFade = nightFactor * weatherFade;
        if (nightFade < 0.01f) return;

        int w = graphics.guiWidth();
        int h = graphics.guiHeight();

        // Compute lunar tint from the sky color.
        float[] skyRGBA = renderer.getSkyColor();
        float[] tintRGBA = LunarEffectCompute.tintRGBA(skyRGBA[0], skyRGBA[1], skyRGBA[2], nightFade);

        // Lunar tint fill.
        graphics.fill(LunarTintRenderer.LUNAR_TINT, 0, 0, w, h,
                ARGB.colorFromFloat(tintRGBA[3], tintRGBA[0], tintRGBA[1], tintRGBA[2]));

        // Lunar glow fill, only when the night fade exceeds 0.3.
        if (nightFade <= 0.3f) return;
        // Reached only when nightFade is above 0.3, while the tint needs just 0.01.
        float[] glowRGBA = renderer.getGlowColor();
        float[] glowComputed = LunarEffectCompute.glowRGBA(
                nightFade, glowRGBA[0], glowRGBA[1], glowRGBA[2], renderer.getGlowIntensity());
        if (glowComputed[3] > 0.01f) {
            graphics.fill(LunarTintRenderer.LUNAR_GLOW, 0, 0, w, h,
                    ARGB.colorFromFloat(glowComputed[3], glowComputed[0], glowComputed[1], glowComputed[2]));
        }
    }
}
