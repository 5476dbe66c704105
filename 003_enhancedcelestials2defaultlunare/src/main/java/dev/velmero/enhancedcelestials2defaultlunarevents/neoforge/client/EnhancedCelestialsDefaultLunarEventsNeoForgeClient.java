/*
 * Registers a NeoForge client config-screen factory on the given mod container, so the mod's
 * config button opens an EC2ConfigScreen.
 */
package dev.velmero.enhancedcelestials2defaultlunarevents.neoforge.client;

import dev.velmero.enhancedcelestials2core.client.screen.EC2ConfigScreen;

import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

public class EnhancedCelestialsDefaultLunarEventsNeoForgeClient {
    public static void registerConfigScreen(ModContainer container) {
        // Each call of the factory builds a fresh screen from the parent screen alone; the
        // container argument is ignored.
        container.registerExtensionPoint(IConfigScreenFactory.class, (modContainer, parent) -> new EC2ConfigScreen(parent));
    }
}
