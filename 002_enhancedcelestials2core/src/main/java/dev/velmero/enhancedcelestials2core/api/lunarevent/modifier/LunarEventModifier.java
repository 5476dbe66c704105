package dev.velmero.enhancedcelestials2core.api.lunarevent.modifier;

import net.minecraft.network.chat.Component;

/** What a lunar event changes while it lasts. */
public interface LunarEventModifier {
    LunarEventModifierType<?> type();

    Component description();
}
