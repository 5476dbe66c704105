package dev.velmero.enhancedcelestials2defaultlunarevents;

import static org.junit.jupiter.api.Assertions.*;

import dev.velmero.enhancedcelestials2core.api.lunarevent.LunarEventRegistry;
import dev.velmero.enhancedcelestials2core.client.screen.EC2ConfigScreen;
import dev.velmero.enhancedcelestials2defaultlunarevents.fabric.EnhancedCelestialsDefaultLunarEventsFabric;
import dev.velmero.enhancedcelestials2defaultlunarevents.fabric.client.EnhancedCelestialsDefaultLunarEventsModMenuIntegration;
import dev.velmero.enhancedcelestials2defaultlunarevents.neoforge.EnhancedCelestialsDefaultLunarEventsNeoForge;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import org.junit.jupiter.api.Test;

class DefaultLunarEventsTest {
    @Test
    void eventsLoadOnceAndBothHooksOpenTheConfigOverTheirParent() {
        new EnhancedCelestialsDefaultLunarEventsFabric().onInitialize();
        ModContainer container = new ModContainer();
        new EnhancedCelestialsDefaultLunarEventsNeoForge(container, Dist.CLIENT);
        assertEquals(2, LunarEventRegistry.all().size());
        assertEquals("Item drops: x2.0", LunarEventRegistry.get(EnhancedCelestialsDefaultLunarEvents.createLocation("harvest_moon")).orElseThrow().modifiers().get(0).description().getString());
        Screen parent = new EC2ConfigScreen(null);
        for (Screen screen : List.of(container.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(container, parent),
                new EnhancedCelestialsDefaultLunarEventsModMenuIntegration().getModConfigScreenFactory().create(parent))) {
            Minecraft.getInstance().setScreen(screen);
            assertInstanceOf(EC2ConfigScreen.class, screen);
            screen.onClose();
            assertSame(parent, Minecraft.getInstance().screen);
        }
    }
}
