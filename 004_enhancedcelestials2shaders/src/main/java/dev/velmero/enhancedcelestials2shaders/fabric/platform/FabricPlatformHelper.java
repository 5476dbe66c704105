/*
 * Fabric's PlatformHelper, which adds nothing because the interface declares no methods.
 */
package dev.velmero.enhancedcelestials2shaders.fabric.platform;

import dev.velmero.enhancedcelestials2shaders.platform.PlatformHelper;

public class FabricPlatformHelper implements PlatformHelper {
}
