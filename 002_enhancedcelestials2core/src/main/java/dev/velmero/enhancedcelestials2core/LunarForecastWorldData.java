/*
 * Wraps a possibly null current lunar event and hands it out as an Optional, which is empty when
 * the event is null.
 */
package dev.velmero.enhancedcelestials2core;

import dev.velmero.enhancedcelestials2core.api.lunarevent.LunarEvent;

import java.util.Optional;

public record LunarForecastWorldData(LunarEvent currentEvent) {
    public Optional<LunarEvent> currentLunarEvent() {
        return Optional.ofNullable(currentEvent);
    }
}
