package dev.velmero.enhancedcelestials2core.api.lunarevent;

import dev.velmero.enhancedcelestials2core.api.lunarevent.modifier.LunarEventModifier;

import java.util.List;

import net.minecraft.resources.Identifier;

/** Colours are 0xRRGGBB; glow intensity runs from 0 to 1. */
public record LunarEvent(Identifier id, int skyColor, int glowColor, float glowIntensity, List<LunarEventModifier> modifiers) {}
