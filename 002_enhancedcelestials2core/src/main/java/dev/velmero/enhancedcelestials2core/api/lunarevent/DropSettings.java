/*
 * Holds a drop multiplier that serializes as a single "multiplier" float field and renders as a
 * translated description that takes the multiplier as its argument.
 */
package dev.velmero.enhancedcelestials2core.api.lunarevent;

import com.mojang.serialization.Codec;

import net.minecraft.network.chat.Component;

public record DropSettings(float multiplier) {
    public static final Codec<DropSettings> CODEC = Codec.FLOAT.fieldOf("multiplier").xmap(DropSettings::new, DropSettings::multiplier).codec();

    public Component description() {
        return Component.translatable("enhancedcelestials2core.drop_settings", multiplier);
    }
}
