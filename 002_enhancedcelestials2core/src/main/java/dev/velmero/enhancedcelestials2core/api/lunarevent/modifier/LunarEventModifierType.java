/*
 * Binds a modifier class to the map codec that reads and writes it.
 */
package dev.velmero.enhancedcelestials2core.api.lunarevent.modifier;

import com.mojang.serialization.MapCodec;

public record LunarEventModifierType<T extends LunarEventModifier>(MapCodec<T> codec) {}
