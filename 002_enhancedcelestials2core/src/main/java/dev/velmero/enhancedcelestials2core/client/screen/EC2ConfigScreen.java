/*
 * Core config screen with three buttons: one toggles the debug overlay, one opens the translation
 * screen over this one, and Done returns to the parent screen given at construction.
 */
package dev.velmero.enhancedcelestials2core.client.screen;

import dev.velmero.enhancedcelestials2core.client.EnhancedCelestialsDebugOverlay;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class EC2ConfigScreen extends Screen {
    private final Screen parent;

    public EC2ConfigScreen(Screen parent) {
        super(Component.translatable("enhancedcelestials2core.config.title"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        addRenderableWidget(Button.builder(debugOverlayLabel(), button -> {
            EnhancedCelestialsDebugOverlay.toggle();
            // The label is rebuilt after toggling because it was computed from the flag's old
            // value when the button was built.
            button.setMessage(debugOverlayLabel());
        }).build());
        addRenderableWidget(Button.builder(Component.translatable("enhancedcelestials2core.translation.title"), button -> minecraft.setScreen(new TranslationConfigScreen(this))).build());
        addRenderableWidget(Button.builder(Component.translatable("enhancedcelestials2core.done"), button -> onClose()).build());
    }

    private static Component debugOverlayLabel() {
        // Appends the flag's value to the key, so the key ends in true or false.
        return Component.translatable("enhancedcelestials2core.config.debug_overlay." + EnhancedCelestialsDebugOverlay.isEnabled());
    }

    @Override
    public void onClose() {
        minecraft.setScreen(parent);
    }
}
