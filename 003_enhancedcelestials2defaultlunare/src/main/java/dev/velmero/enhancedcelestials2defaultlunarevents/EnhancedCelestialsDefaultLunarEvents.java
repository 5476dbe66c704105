/*
 * Provides the mod's fixed namespace and turns bare paths into identifiers under that namespace.
 */
package dev.velmero.enhancedcelestials2defaultlunarevents;

import net.minecraft.resources.Identifier;

public class EnhancedCelestialsDefaultLunarEvents {
    public static final String MOD_ID = "enhancedcelestials2defaultlunarevents";

    /**
     * For example, path "example" yields an identifier with namespace MOD_ID and path "example".
     */
    public static Identifier createLocation(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }
}
