/*
 * One lunar event's data: an identifier, sky and glow colours as 0xRRGGBB ints, a glow intensity
 * and the modifiers it applies.
 */
package dev.velmero.enhancedcelestials2core.api.lunarevent;

import dev.velmero.enhancedcelestials2core.api.lunarevent.modifier.LunarEventModifier;

import java.util.List;

import net.minecraft.resources.Identifier;

public record LunarEvent(Identifier id, int skyColor, int glowColor, float glowIntensity, List<LunarEventModifier> modifiers) {}
