/*
 * Draws a full-screen lunar colour grade over the finished frame. drawTintPostComposite refreshes
 * the shared LunarColorRenderer instance from the level's lunar forecast, scales the effect by
 * night and rain, and returns early when the result is too faint. renderColorGrading then switches
 * to a pixel-space orthographic projection and multiplies the framebuffer by a tint quad,
 * optionally adding a glow quad on top; drawFullscreenQuad draws each quad. The GL state it
 * changes is set back afterwards.
 */
package dev.velmero.enhancedcelestials2shaders.render;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import dev.velmero.enhancedcelestials2core.EnhancedCelestials;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;

import org.joml.Matrix4f;

public final class LunarTintOverlay {

    /**
     * When the renderer's blend is below this value, the overlay is skipped entirely.
     */
    private static final float MIN_BLEND = 0.001f;
    /**
     * The night-and-rain intensity must be at least this value for the tint to draw, and the glow
     * quad's alpha must be strictly above it.
     */
    private static final float MIN_EFFECTIVE_INTENSITY = 0.01f;

    private LunarTintOverlay() {}

    public static void drawTintPostComposite() {
        Minecraft mc = Minecraft.getInstance();
        // With no client level loaded there is nothing to forecast or tint.
        if (mc.level == null) return;

        LunarColorRenderer renderer = LunarColorRenderer.getInstance();
        // Renderer state is updated every frame before it is read; when forecast data is absent,
        // null is passed on.
        renderer.update(EnhancedCelestials.lunarForecastWorldData(mc.level).orElse(null));

        if (renderer.getBlend() < MIN_BLEND) return;

        // Fade the tint in with night and out with rain
        float nightFactor = Math.min(1.0f, mc.level.getStarBrightness(0.0f) * 2.0f);
        float rainFactor = 1.0f - mc.level.getRainLevel(1.0f);
        // Example: a star brightness of 0.3 gives nightFactor min(1, 0.6) = 0.6, and a rain level
        // of 0.5 gives rainFactor 0.5, so intensity is 0.3; that draws the tint but not the glow,
        // which needs more than 0.3.
        float effectiveIntensity = nightFactor * rainFactor;

        if (effectiveIntensity < MIN_EFFECTIVE_INTENSITY) return;

        // Only the first three entries of the sky colour are used.
        float[] color = renderer.getSkyColor();
        renderColorGrading(color[0], color[1], color[2],
                effectiveIntensity,
                renderer.getGlowColor(),
                renderer.getGlowIntensity());
    }


    private static void renderColorGrading(float r, float g, float b,
                                           float intensity,
                                           float[] glowColor, float glowIntensity) {

        Minecraft mc = Minecraft.getInstance();
        float[] tint = LunarEffectCompute.tintRGBA(r, g, b, intensity);

        // The window's pixel size bounds the orthographic projection, so a quad from (0,0) to
        // (width,height) covers the whole screen.
        int width = mc.getWindow().getWidth();
        int height = mc.getWindow().getHeight();


        // Enable flags are read back so they can be restored exactly at the end; the depth mask is
        // not read, and it is always set back to true.
        boolean depthTest = org.lwjgl.opengl.GL11.glIsEnabled(org.lwjgl.opengl.GL11.GL_DEPTH_TEST);
        boolean blend = org.lwjgl.opengl.GL11.glIsEnabled(org.lwjgl.opengl.GL11.GL_BLEND);
        boolean cull = org.lwjgl.opengl.GL11.glIsEnabled(org.lwjgl.opengl.GL11.GL_CULL_FACE);

        com.mojang.blaze3d.systems.RenderSystem.disableDepthTest();
        com.mojang.blaze3d.systems.RenderSystem.depthMask(false);
        com.mojang.blaze3d.systems.RenderSystem.enableBlend();
        com.mojang.blaze3d.systems.RenderSystem.disableCull();


        // Multiply the framebuffer colour by the tint
        com.mojang.blaze3d.systems.RenderSystem.blendFuncSeparate(
                com.mojang.blaze3d.platform.GlStateManager.SourceFactor.DST_COLOR,
                com.mojang.blaze3d.platform.GlStateManager.DestFactor.ZERO,
                com.mojang.blaze3d.platform.GlStateManager.SourceFactor.ONE,
                com.mojang.blaze3d.platform.GlStateManager.DestFactor.ZERO
        );

        // The current projection is saved and replaced with a pixel projection whose origin is at
        // the top left and whose y axis points down; it is restored after drawing.
        Matrix4f oldProj = com.mojang.blaze3d.systems.RenderSystem.getProjectionMatrix();
        Matrix4f ortho = new Matrix4f().setOrtho(0.0F, width, height, 0.0F, -100.0F, 100.0f);
        com.mojang.blaze3d.systems.RenderSystem.setProjectionMatrix(ortho,
                com.mojang.blaze3d.vertex.VertexSorting.ORTHOGRAPHIC_Z);

        PoseStack modelView = com.mojang.blaze3d.systems.RenderSystem.getModelViewStack();
        // An identity model-view matrix, pushed so it can be popped afterwards, keeps the quad in
        // raw pixel coordinates.
        modelView.pushPose();
        modelView.setIdentity();
        com.mojang.blaze3d.systems.RenderSystem.applyModelViewMatrix();
        com.mojang.blaze3d.systems.RenderSystem.setShader(GameRenderer::getPositionColorShader);


        drawFullscreenQuad(width, height, tint);


        // Glow is added only when the scaled intensity exceeds 0.3; its blend adds the source
        // colour weighted by source alpha.
        if (intensity > 0.3f) {
            // Additive glow on top of the tint
            com.mojang.blaze3d.systems.RenderSystem.blendFuncSeparate(
                    com.mojang.blaze3d.platform.GlStateManager.SourceFactor.SRC_ALPHA,
                    com.mojang.blaze3d.platform.GlStateManager.DestFactor.ONE,
                    com.mojang.blaze3d.platform.GlStateManager.SourceFactor.ONE,
                    com.mojang.blaze3d.platform.GlStateManager.DestFactor.ZERO
            );

            float[] glow = LunarEffectCompute.glowRGBA(intensity,
                    glowColor[0], glowColor[1], glowColor[2], glowIntensity);
            if (glow[3] > MIN_EFFECTIVE_INTENSITY) {
                drawFullscreenQuad(width, height, glow);
            }
        }

        modelView.popPose();
        com.mojang.blaze3d.systems.RenderSystem.applyModelViewMatrix();
        com.mojang.blaze3d.systems.RenderSystem.setProjectionMatrix(oldProj,
                com.mojang.blaze3d.vertex.VertexSorting.ORTHOGRAPHIC_Z);

        // The blend function is reset to the default rather than restored, while blend, cull and
        // depth test return to their saved states.
        com.mojang.blaze3d.systems.RenderSystem.defaultBlendFunc();
        if (!blend) com.mojang.blaze3d.systems.RenderSystem.disableBlend();
        if (cull) com.mojang.blaze3d.systems.RenderSystem.enableCull();
        com.mojang.blaze3d.systems.RenderSystem.depthMask(true);
        if (depthTest) com.mojang.blaze3d.systems.RenderSystem.enableDepthTest();
    }


    /**
     * Emits one quad over the given pixel rectangle with the same colour at every corner, using
     * whatever shader and blend state the caller set; culling is off, so vertex winding does not
     * matter.
     */
    private static void drawFullscreenQuad(int width, int height, float[] rgba) {
        BufferBuilder buffer = Tesselator.getInstance().getBuilder();
        buffer.begin(VertexFormat.Mode.QUADS, DefaultVertexFormat.POSITION_COLOR);
        buffer.vertex(0, 0, 0).color(rgba[0], rgba[1], rgba[2], rgba[3]).endVertex();
        buffer.vertex(0, height, 0).color(rgba[0], rgba[1], rgba[2], rgba[3]).endVertex();
        buffer.vertex(width, height, 0).color(rgba[0], rgba[1], rgba[2], rgba[3]).endVertex();
        buffer.vertex(width, 0, 0).color(rgba[0], rgba[1], rgba[2], rgba[3]).endVertex();
        BufferUploader.drawWithShader(buffer.end());
    }
}
