// Stand-in for the game.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button {
    private final Builder builder;
    private Component message;

    private Button(Builder builder) {
        this.builder = builder;
        this.message = builder.message();
    }

    public static Builder builder(Component message, OnPress onPress) {
        return new Builder(message, onPress);
    }

    public Component getMessage() {
        return message;
    }

    public void setMessage(Component message) {
        this.message = message;
    }

    public void onPress() {
        builder.onPress().onPress(this);
    }

    public interface OnPress {
        void onPress(Button button);
    }

    /**
     * Unlike the game's builder, this one has no position, size or tooltip setters.
     */
    public record Builder(Component message, OnPress onPress) {
        public Button build() {
            return new Button(this);
        }
    }
}
