/*
 * Fabric common-side entry point whose initializer does no work at all.
 */
package dev.velmero.enhancedcelestials2shaders.fabric;

import net.fabricmc.api.ModInitializer;

public class EnhancedCelestialsShadersFabric implements ModInitializer {
    @Override
    public void onInitialize() {

    }
}
