/*
 * Maps lunar event identifiers to events in registration order. register throws when an event with
 * the same id is already present, and get returns empty for an unknown id.
 */
package dev.velmero.enhancedcelestials2core.api.lunarevent;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.Identifier;

public final class LunarEventRegistry {
    private static final Map<Identifier, LunarEvent> EVENTS = new LinkedHashMap<>();

    public static void register(LunarEvent event) {
        if (EVENTS.putIfAbsent(event.id(), event) != null) throw new IllegalStateException(event.id() + " is already registered");
    }

    public static Optional<LunarEvent> get(Identifier id) {
        return Optional.ofNullable(EVENTS.get(id));
    }
}
