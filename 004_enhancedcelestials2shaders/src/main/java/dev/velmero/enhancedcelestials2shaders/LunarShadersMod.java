/*
 * Common initialization for the shaders mod, which creates a fresh client lunar handler.
 */
package dev.velmero.enhancedcelestials2shaders;

import dev.velmero.enhancedcelestials2shaders.client.ClientLunarHandler;
import dev.velmero.enhancedcelestials2shaders.platform.PlatformHelper;

public final class LunarShadersMod {
    public static void init(PlatformHelper platform) {
        ClientLunarHandler.init();
    }
}
