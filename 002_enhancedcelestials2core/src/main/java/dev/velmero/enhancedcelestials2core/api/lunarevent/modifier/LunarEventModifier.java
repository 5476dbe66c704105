/*
 * An effect attached to a lunar event, exposing its codec-bearing type and a display description.
 */
package dev.velmero.enhancedcelestials2core.api.lunarevent.modifier;

import net.minecraft.network.chat.Component;

public interface LunarEventModifier {
    LunarEventModifierType<?> type();

    Component description();
}
