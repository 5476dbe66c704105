/*
 * A lunar event modifier that carries drop settings, reports its registered type, and builds a
 * translated description that embeds the settings' own description.
 */
package dev.velmero.enhancedcelestials2core.api.lunarevent.modifier;

import com.mojang.serialization.MapCodec;

import dev.velmero.enhancedcelestials2core.api.lunarevent.DropSettings;

import net.minecraft.network.chat.Component;

public record ItemDropModifier(DropSettings settings) implements LunarEventModifier {
    /**
     * Nests the DropSettings under a "settings" key, mapping through the record constructor and
     * accessor.
     */
    public static final MapCodec<ItemDropModifier> CODEC = DropSettings.CODEC.fieldOf("settings").xmap(ItemDropModifier::new, ItemDropModifier::settings);
    @Override
    public LunarEventModifierType<?> type() {
        return LunarEventModifierTypes.ITEM_DROP;
    }

    @Override
    public Component description() {
        // The settings' description fills the translation key's argument slot.
        return Component.translatable("enhancedcelestials2core.lunar_event_modifier.item_drop", settings.description());
    }
}
