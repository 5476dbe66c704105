/*
 * Translation screen that shows the selected language code and offers a contribute button and
 * Done, which returns to the parent. Contributing passes this screen, the player, the selected
 * language and the core mod id to Translations.contribute.
 */
package dev.velmero.enhancedcelestials2core.client.screen;

import dev.velmero.enhancedcelestials2core.EnhancedCelestials;
import dev.velmero.enhancedcelestials2core.util.Translations;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class TranslationConfigScreen extends Screen {
    private final Screen parent;

    public TranslationConfigScreen(Screen parent) {
        super(Component.translatable("enhancedcelestials2core.translation.title"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        addRenderableWidget(Button.builder(Component.translatable("enhancedcelestials2core.translation.contribute"),
                button -> Translations.contribute(this, minecraft.player, minecraft.getLanguageManager().getSelected(), EnhancedCelestials.MOD_ID)).build());
        addRenderableWidget(Button.builder(Component.translatable("enhancedcelestials2core.done"), button -> onClose()).build());
    }

    @Override
    public void render(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        super.render(graphics, mouseX, mouseY, partialTick);
        // The language is read on every render, so the line follows the current selection.
        graphics.drawString(Component.translatable("enhancedcelestials2core.translation.language", minecraft.getLanguageManager().getSelected()), width / 2, 30, 0xFFFFFF);
    }

    @Override
    public void onClose() {
        minecraft.setScreen(parent);
    }
}
