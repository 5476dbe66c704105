package dev.velmero.enhancedcelestials2defaultlunarevents;

import net.minecraft.resources.ResourceLocation;

public class EnhancedCelestialsDefaultLunarEvents {
    public static final String MOD_ID = "enhancedcelestials2defaultlunarevents";

    public static ResourceLocation createLocation(String path) {
        // Path must hold only valid resource-location characters, or this call throws.
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
    }
}
