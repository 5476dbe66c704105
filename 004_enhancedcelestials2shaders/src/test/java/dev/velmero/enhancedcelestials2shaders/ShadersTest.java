/*
 * Exercises the shaders addon through its Fabric client entry point. It covers the fade ramp and
 * its pause behaviour, the tint and glow fills drawn for given star brightness and rain, the Mod
 * Menu hook, and the mixin handler that lends a bound sampler to unbound sampler uniforms only
 * while Iris reports a shader pack in use.
 */
package dev.velmero.enhancedcelestials2shaders;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.opengl.GlRenderPass;
import com.mojang.blaze3d.opengl.Uniform;

import dev.velmero.enhancedcelestials2core.EnhancedCelestials;
import dev.velmero.enhancedcelestials2core.api.lunarevent.LunarEvent;
import dev.velmero.enhancedcelestials2core.client.screen.EC2ConfigScreen;
import dev.velmero.enhancedcelestials2shaders.client.ClientLunarHandler;
import dev.velmero.enhancedcelestials2shaders.fabric.EnhancedCelestialsShadersModMenuIntegration;
import dev.velmero.enhancedcelestials2shaders.fabric.LunarShadersFabricClient;
import dev.velmero.enhancedcelestials2shaders.neoforge.mixin.EnhancedCelestialsSamplerFixMixin;

import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.irisshaders.iris.api.v0.IrisApi;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

class ShadersTest {
    static final Minecraft MC = Minecraft.getInstance();

    static float tick(int ticks) {
        for (int i = 0; i < ticks; i++) ClientTickEvents.END_CLIENT_TICK.listeners.forEach(l -> l.onEndTick(MC));
        return ClientLunarHandler.getInstance().getFade();
    }

    static List<String> frame(float starBrightness, float rain) {
        MC.level.starBrightness = starBrightness;
        MC.level.rainLevel = rain;
        // Drops the first 39 characters of each recorded fill, so only its label and colour
        // remain.
        return HudElementRegistry.renderAll().fills.stream().map(fill -> fill.substring(39)).toList();
    }

    @Test
    void tintAndGlowFadeWithTheLunarEventNightAndRain() {
        new LunarShadersFabricClient().onInitializeClient();
        MC.level = new ClientLevel();
        EnhancedCelestials.receiveForecast(MC.level, new LunarEvent(EnhancedCelestials.createLocation("red"), 0xFF0000, 0x00FF00, 0.5f, List.of()));
        // 16 ticks of 1/32 each, starting from 0, give 0.5.
        assertEquals(0.5f, tick(16));
        MC.pause = true;
        // While the game is paused, the ticks leave the fade unchanged.
        assertEquals(0.5f, tick(5));
        MC.pause = false;
        assertEquals(1.0f, tick(20));
        // At full blend the tint is the event's pure red. The glow alpha 0x80 reflects the 0.5
        // glow intensity.
        assertEquals(List.of("tint #FFFF0000", "glow #8000FF00"), frame(1.0f, 0.0f));
        // Tint channels of 0xBF ≈ 0.75 mean an effective intensity of 0.25 in tintRGBA at star
        // brightness 0.125, and the glow is gone.
        assertEquals(List.of("tint #FFFFBFBF"), frame(0.125f, 0.0f));
        // Full rain suppresses both fills, and so does zero star brightness on the next line.
        assertEquals(List.of(), frame(1.0f, 1.0f));
        assertEquals(List.of(), frame(0.0f, 0.0f));
        // A null forecast empties the current event, but the renderer keeps the last event, so the
        // tint fades out instead of vanishing.
        EnhancedCelestials.receiveForecast(MC.level, null);
        assertEquals(0.5f, tick(16));
        // At fade 0.5, red's green and blue channels sit halfway, at 0x80.
        assertEquals("tint #FFFF8080", frame(1.0f, 0.0f).get(0));
        assertEquals(0.0f, tick(20));
        assertEquals(List.of(), frame(1.0f, 0.0f));
    }

    @Test
    void modMenuOpensTheCoreConfigOverItsParent() {
        var parent = new EC2ConfigScreen(null);
        MC.setScreen(new EnhancedCelestialsShadersModMenuIntegration().getModConfigScreenFactory().create(parent));
        MC.screen.click("Done");
        assertSame(parent, MC.screen);
    }

    @Test
    void samplerFixBorrowsABoundSamplerOnlyWhileAShaderPackIsInUse() throws ReflectiveOperationException {
        var pass = new GlRenderPass();
        // S0 and S1 are sampler uniforms and U is a buffer uniform; only S0 has a bound texture.
        pass.pipeline = new GlRenderPass.GlRenderPipeline(new GlRenderPass.GlProgram(Map.of("S0", new Uniform.Sampler(0), "S1", new Uniform.Sampler(1), "U", new Uniform.Ubo(0))));
        var bound = new GlRenderPass.TextureViewAndSampler("atlas");
        pass.samplers.put("S0", bound);
        // Takes the mixin's first declared method as the handler and later calls it on an
        // anonymous instance.
        var handler = EnhancedCelestialsSamplerFixMixin.class.getDeclaredMethods()[0];
        handler.setAccessible(true);
        Object[] args = {pass, List.of(), new CallbackInfoReturnable<>("trySetup", true)};
        handler.invoke(new EnhancedCelestialsSamplerFixMixin() {}, args);
        // With no shader pack in use, the handler leaves the samplers unchanged.
        assertEquals(Map.of("S0", bound), pass.samplers);
        IrisApi.getInstance().shaderPackInUse = true;
        handler.invoke(new EnhancedCelestialsSamplerFixMixin() {}, args);
        // With a pack in use, the unbound S1 receives S0's bound sampler, and the buffer uniform U
        // gets nothing.
        assertEquals(Map.of("S0", bound, "S1", bound), pass.samplers);
    }
}
