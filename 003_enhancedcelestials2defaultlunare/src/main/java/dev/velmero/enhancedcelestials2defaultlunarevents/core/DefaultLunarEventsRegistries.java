/*
 * Registers the two default lunar events in the core registry: a blood moon with no modifiers, and
 * a harvest moon with an item drop multiplier of 2. Repeat calls return early; without that flag
 * the registry would throw on the duplicate ids.
 */
package dev.velmero.enhancedcelestials2defaultlunarevents.core;

import static dev.velmero.enhancedcelestials2defaultlunarevents.EnhancedCelestialsDefaultLunarEvents.createLocation;

import dev.velmero.enhancedcelestials2core.api.lunarevent.DropSettings;
import dev.velmero.enhancedcelestials2core.api.lunarevent.LunarEvent;
import dev.velmero.enhancedcelestials2core.api.lunarevent.LunarEventRegistry;
import dev.velmero.enhancedcelestials2core.api.lunarevent.modifier.ItemDropModifier;

import java.util.List;

public final class DefaultLunarEventsRegistries {
    private static boolean loaded;

    /** Later calls register nothing. */
    public static void loadClasses() {
        if (loaded) return;
        loaded = true;
        LunarEventRegistry.register(new LunarEvent(createLocation("blood_moon"), 0xE03030, 0xFF2010, 0.6f, List.of()));
        LunarEventRegistry.register(new LunarEvent(createLocation("harvest_moon"), 0xF0A040, 0xFFD080, 0.4f, List.of(new ItemDropModifier(new DropSettings(2.0f)))));
    }
}
