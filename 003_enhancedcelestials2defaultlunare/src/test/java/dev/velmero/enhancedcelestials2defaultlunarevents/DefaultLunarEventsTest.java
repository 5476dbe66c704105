/*
 * Starts the mod through its Fabric and then its NeoForge entry point, with no error on the second
 * start. It then checks the harvest moon's modifier text, and checks that the NeoForge config
 * factory and the Mod Menu factory each open a screen whose Done returns to the given parent.
 */
package dev.velmero.enhancedcelestials2defaultlunarevents;

import static org.junit.jupiter.api.Assertions.*;

import dev.velmero.enhancedcelestials2core.api.lunarevent.LunarEventRegistry;
import dev.velmero.enhancedcelestials2core.client.screen.EC2ConfigScreen;
import dev.velmero.enhancedcelestials2defaultlunarevents.fabric.EnhancedCelestialsDefaultLunarEventsFabric;
import dev.velmero.enhancedcelestials2defaultlunarevents.fabric.client.EnhancedCelestialsDefaultLunarEventsModMenuIntegration;
import dev.velmero.enhancedcelestials2defaultlunarevents.neoforge.EnhancedCelestialsDefaultLunarEventsNeoForge;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import org.junit.jupiter.api.Test;

class DefaultLunarEventsTest {
    @Test
    void eventsLoadOnceAndBothConfigHooksReturnToTheirParent() {
        new EnhancedCelestialsDefaultLunarEventsFabric().onInitialize();
        var container = new ModContainer();
        new EnhancedCelestialsDefaultLunarEventsNeoForge(container, Dist.CLIENT);
        // The 2.0f multiplier appears as x2.0 in the modifier's description.
        assertEquals("Item drops: x2.0", LunarEventRegistry.get(EnhancedCelestialsDefaultLunarEvents.createLocation("harvest_moon")).orElseThrow().modifiers().get(0).description().getString());
        var mc = Minecraft.getInstance();
        var parent = new EC2ConfigScreen(null);
        mc.setScreen(container.getCustomExtension(IConfigScreenFactory.class).createScreen(container, parent));
        mc.screen.click("Done");
        // assertSame checks that the exact parent instance came back, not merely an equal screen.
        assertSame(parent, mc.screen);
        mc.setScreen(new EnhancedCelestialsDefaultLunarEventsModMenuIntegration().getModConfigScreenFactory().create(parent));
        mc.screen.click("Done");
        assertSame(parent, mc.screen);
    }
}
