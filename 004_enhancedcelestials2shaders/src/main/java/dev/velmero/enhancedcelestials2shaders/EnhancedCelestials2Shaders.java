/*
 * Builds resource identifiers in this mod's own namespace, so callers supply only the path.
 */
package dev.velmero.enhancedcelestials2shaders;

import net.minecraft.resources.Identifier;

public class EnhancedCelestials2Shaders {
    public static final String MOD_ID = "enhancedcelestials2shaders";

    public static Identifier createLocation(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }
}
