// Stand-in for the game.
package net.minecraft.client.renderer;

public final class BindGroupLayouts {
    public static final String DYNAMIC_TRANSFORMS = "dynamic_transforms";
    public static final String PROJECTION = "projection";
}
