/*
 * Holds the modifier types; the item drop type reuses ItemDropModifier's own codec.
 */
package dev.velmero.enhancedcelestials2core.api.lunarevent.modifier;

public final class LunarEventModifierTypes {
    public static final LunarEventModifierType<ItemDropModifier> ITEM_DROP = new LunarEventModifierType<>(ItemDropModifier.CODEC);
}
