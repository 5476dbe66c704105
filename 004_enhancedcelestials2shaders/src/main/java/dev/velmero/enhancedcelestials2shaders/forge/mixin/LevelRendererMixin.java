/*
 * Hooks the end of LevelRenderer.renderLevel so LunarTintOverlay draws its tint after the level
 * has rendered each frame; priority 2000, above the Mixin default of 1000, sets its order among
 * other mixins on that class.
 */
package dev.velmero.enhancedcelestials2shaders.forge.mixin;

import dev.velmero.enhancedcelestials2shaders.render.LunarTintOverlay;

import net.minecraft.client.renderer.LevelRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = LevelRenderer.class, priority = 2000)
public class LevelRendererMixin {

    @Inject(method = "renderLevel", at = @At("TAIL"))
    private void lunarshaders$drawTintAfterCompositing(CallbackInfo ci) {
        LunarTintOverlay.drawTintPostComposite();
    }
}
