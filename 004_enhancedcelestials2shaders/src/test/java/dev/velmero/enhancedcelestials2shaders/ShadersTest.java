package dev.velmero.enhancedcelestials2shaders;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.opengl.GlRenderPass;
import com.mojang.blaze3d.opengl.Uniform;

import dev.velmero.enhancedcelestials2core.EnhancedCelestials;
import dev.velmero.enhancedcelestials2core.api.lunarevent.LunarEvent;
import dev.velmero.enhancedcelestials2shaders.client.ClientLunarHandler;
import dev.velmero.enhancedcelestials2shaders.fabric.LunarShadersFabricClient;
import dev.velmero.enhancedcelestials2shaders.neoforge.mixin.EnhancedCelestialsSamplerFixMixin;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.irisshaders.iris.api.v0.IrisApi;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.multiplayer.ClientLevel;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

class ShadersTest {
    static final Minecraft MC = Minecraft.getInstance();

    static {
        new LunarShadersFabricClient().onInitializeClient();
        MC.level = new ClientLevel();
    }

    static float tick(int ticks) {
        for (int i = 0; i < ticks; i++) ClientTickEvents.END_CLIENT_TICK.listeners.forEach(l -> l.onEndTick(MC));
        return ClientLunarHandler.getInstance().getFade();
    }

    static List<Integer> frame(float starBrightness, float rain) {
        MC.level.starBrightness = starBrightness;
        MC.level.setRainLevel(rain);
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        HudElementRegistry.renderAll(graphics);
        return graphics.fills.stream().map(GuiGraphicsExtractor.Fill::color).toList();
    }

    @Test
    void tintAndGlowFadeWithTheLunarEventNightAndRain() {
        EnhancedCelestials.receiveForecast(MC.level, new LunarEvent(EnhancedCelestials.createLocation("red"), 0xFF0000, 0x00FF00, 0.5f, List.of()));
        assertEquals(0.5f, tick(16));
        MC.pause = true;
        assertEquals(0.5f, tick(5));
        MC.pause = false;
        assertEquals(1.0f, tick(20));
        assertEquals(List.of(0xFFFF0000, 0x8000FF00), frame(1.0f, 0.0f));
        assertEquals(List.of(0xFFFFBFBF), frame(0.125f, 0.0f));
        assertEquals(List.of(), frame(1.0f, 1.0f));
        assertEquals(List.of(), frame(0.0f, 0.0f));
        EnhancedCelestials.receiveForecast(MC.level, null);
        assertEquals(0.5f, tick(16));
        assertEquals(List.of(0xFFFF8080, 0x4000FF00), frame(1.0f, 0.0f));
        assertEquals(0.0f, tick(20));
        assertEquals(List.of(), frame(1.0f, 0.0f));
    }

    @Test
    void samplerFixBorrowsABoundSamplerOnlyWhileAShaderPackIsInUse() throws ReflectiveOperationException {
        GlRenderPass pass = new GlRenderPass();
        pass.pipeline = new GlRenderPass.GlRenderPipeline(new GlRenderPass.GlProgram(
                Map.of("Sampler0", new Uniform.Sampler(0), "Sampler1", new Uniform.Sampler(1), "Globals", new Uniform.Ubo(0))));
        GlRenderPass.TextureViewAndSampler bound = new GlRenderPass.TextureViewAndSampler("atlas");
        pass.samplers.put("Sampler0", bound);
        Method handler = EnhancedCelestialsSamplerFixMixin.class.getDeclaredMethod("enhancedcelestials2shaders$fillMissingSamplers",
                GlRenderPass.class, Collection.class, CallbackInfoReturnable.class);
        handler.setAccessible(true);
        EnhancedCelestialsSamplerFixMixin encoder = new EnhancedCelestialsSamplerFixMixin() {};
        handler.invoke(encoder, pass, List.of(), new CallbackInfoReturnable<Boolean>("trySetup", true));
        assertEquals(Map.of("Sampler0", bound), pass.samplers);
        IrisApi.getInstance().shaderPackInUse = true;
        handler.invoke(encoder, pass, List.of(), new CallbackInfoReturnable<Boolean>("trySetup", true));
        assertEquals(Map.of("Sampler0", bound, "Sampler1", bound), pass.samplers);
    }
}
