/*
 * Keeps one lunar forecast per level in a weak-keyed map, so an entry can be dropped once its
 * level is unreachable. receiveForecast overwrites that entry and lunarForecastWorldData reads it
 * back as an Optional.
 */
package dev.velmero.enhancedcelestials2core;

import dev.velmero.enhancedcelestials2core.api.lunarevent.LunarEvent;

import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.Level;

public final class EnhancedCelestials {
    public static final String MOD_ID = "enhancedcelestials2core";
    private static final Map<Level, LunarForecastWorldData> FORECASTS = new WeakHashMap<>();

    public static Identifier createLocation(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }

    public static Optional<LunarForecastWorldData> lunarForecastWorldData(Level level) {
        return Optional.ofNullable(FORECASTS.get(level));
    }

    public static void receiveForecast(Level level, LunarEvent currentEvent) {
        // A null event still stores an entry, and readers then see an empty currentLunarEvent
        // rather than a missing forecast.
        FORECASTS.put(level, new LunarForecastWorldData(currentEvent));
    }
}
