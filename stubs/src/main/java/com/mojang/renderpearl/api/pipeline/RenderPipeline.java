// Stand-in for the game: keeps the id, which a fill shows.
package com.mojang.renderpearl.api.pipeline;

import net.minecraft.resources.Identifier;

public final class RenderPipeline {
    public Identifier location;

    public static RenderPipeline builder() {
        return new RenderPipeline();
    }

    public RenderPipeline withLocation(Identifier location) {
        this.location = location;
        return this;
    }

    public RenderPipeline withVertexShader(String shader) { return this; }
    public RenderPipeline withFragmentShader(String shader) { return this; }
    public RenderPipeline withBindGroupLayout(String layout) { return this; }
    public RenderPipeline withVertexBinding(int binding, String format) { return this; }
    public RenderPipeline withPrimitiveTopology(PrimitiveTopology topology) { return this; }
    public RenderPipeline withColorTargetState(ColorTargetState state) { return this; }
    public RenderPipeline build() { return this; }
}
