/*
 * Fabric common entry point, which the loader runs once at mod startup.
 */
package dev.velmero.enhancedcelestials2defaultlunarevents.fabric;

import dev.velmero.enhancedcelestials2defaultlunarevents.core.DefaultLunarEventsRegistries;

import net.fabricmc.api.ModInitializer;

public class EnhancedCelestialsDefaultLunarEventsFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        // All startup work is delegated to this one call, and nothing else runs here.
        DefaultLunarEventsRegistries.loadClasses();
    }
}
