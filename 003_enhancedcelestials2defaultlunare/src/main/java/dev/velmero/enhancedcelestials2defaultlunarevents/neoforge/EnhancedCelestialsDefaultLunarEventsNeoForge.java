/*
 * NeoForge entry point for the default lunar events. It loads the events through the guarded
 * loader and, only when running on the client dist, attaches a config screen to the mod container,
 * so a dedicated server never reaches the client registration.
 */
package dev.velmero.enhancedcelestials2defaultlunarevents.neoforge;

import dev.velmero.enhancedcelestials2defaultlunarevents.EnhancedCelestialsDefaultLunarEvents;
import dev.velmero.enhancedcelestials2defaultlunarevents.core.DefaultLunarEventsRegistries;
import dev.velmero.enhancedcelestials2defaultlunarevents.neoforge.client.EnhancedCelestialsDefaultLunarEventsNeoForgeClient;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

@Mod(EnhancedCelestialsDefaultLunarEvents.MOD_ID)
public class EnhancedCelestialsDefaultLunarEventsNeoForge {
    public EnhancedCelestialsDefaultLunarEventsNeoForge(ModContainer container, Dist dist) {
        DefaultLunarEventsRegistries.loadClasses();
        if (dist == Dist.CLIENT) EnhancedCelestialsDefaultLunarEventsNeoForgeClient.registerConfigScreen(container);
    }
}
