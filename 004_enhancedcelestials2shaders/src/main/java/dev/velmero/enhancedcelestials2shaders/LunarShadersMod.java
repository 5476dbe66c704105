package dev.velmero.enhancedcelestials2shaders;

import dev.velmero.enhancedcelestials2shaders.client.ClientLunarHandler;
import dev.velmero.enhancedcelestials2shaders.platform.PlatformHelper;

public final class LunarShadersMod {
    /** Creates the lunar state that the client's tick and HUD callbacks use. */
    public static void init(PlatformHelper platform) {
        ClientLunarHandler.init();
    }
}
