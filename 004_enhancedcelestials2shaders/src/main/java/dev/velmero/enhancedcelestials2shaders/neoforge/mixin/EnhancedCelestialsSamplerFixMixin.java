package dev.velmero.enhancedcelestials2shaders.neoforge.mixin;

import com.mojang.blaze3d.opengl.GlCommandEncoder;
import com.mojang.blaze3d.opengl.GlRenderPass;
import com.mojang.blaze3d.opengl.Uniform;

import java.util.Collection;
import java.util.Map;

import net.irisshaders.iris.api.v0.IrisApi;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Fills in sampler uniforms of the pipeline's program that have no bound sampler with an already
 * bound sampler of the render pass, so the setup does not fail on unbound samplers.
 *
 * Only runs while a shader pack is in use (IrisApi.getInstance().isShaderPackInUse()).
 */
@Mixin(GlCommandEncoder.class)
public abstract class EnhancedCelestialsSamplerFixMixin {

    /**
     * Runs at HEAD so the gaps are filled before trySetup reads the samplers.
     */
    @Inject(method = "trySetup", at = @At("HEAD"))
    private void enhancedcelestials2shaders$fillMissingSamplers(GlRenderPass renderPass, Collection<String> dynamicUniforms, CallbackInfoReturnable<Boolean> cir) {
        // An empty map leaves nothing to borrow, and a null pipeline leaves no program to scan.
        if (renderPass.pipeline == null || renderPass.samplers.isEmpty() || !IrisApi.getInstance().isShaderPackInUse()) {
            return;
        }

        // Any bound sampler serves as filler; which one is picked follows the map's iteration
        // order.
        GlRenderPass.TextureViewAndSampler placeholder = renderPass.samplers.values().iterator().next();
        for (Map.Entry<String, Uniform> entry : renderPass.pipeline.program().getUniforms().entrySet()) {
            // Existing bindings are never overwritten.
            if (entry.getValue() instanceof Uniform.Sampler && !renderPass.samplers.containsKey(entry.getKey())) {
                renderPass.samplers.put(entry.getKey(), placeholder);
            }
        }
    }
}
