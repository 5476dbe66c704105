// Stand-in for the game.
package com.mojang.blaze3d.opengl;

import java.util.LinkedHashMap;
import java.util.Map;

public class GlRenderPass {
    public final Map<String, TextureViewAndSampler> samplers = new LinkedHashMap<>();
    public GlRenderPipeline pipeline;

    public record TextureViewAndSampler(String texture) {}

    public record GlRenderPipeline(GlProgram program) {}

    public record GlProgram(Map<String, Uniform> getUniforms) {}
}
