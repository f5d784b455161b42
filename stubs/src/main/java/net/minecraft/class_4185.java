// Stand-in for Minecraft's button (not the game): its builder, and a click that acts only while the button is active.
package net.minecraft;

import java.util.function.Consumer;

public class class_4185 extends class_339 {
    private final Consumer<class_4185> action;

    private class_4185(class_2561 message, Consumer<class_4185> action) {
        this.message = message;
        this.action = action;
    }

    public static Builder method_46430(class_2561 message, Consumer<class_4185> action) {
        return new Builder(new class_4185(message, action));
    }

    public void click() {
        if (field_22763) action.accept(this);
    }

    public record Builder(class_4185 button) {
        public Builder method_46434(int x, int y, int width, int height) {
            button.x = x;
            button.y = y;
            button.width = width;
            button.height = height;
            return this;
        }

        public Builder method_46436(class_7919 tooltip) {
            button.tooltip = tooltip;
            return this;
        }

        /**
         * Every call returns the same button, whereas the game's builder makes a new one per call.
         */
        public class_4185 method_46431() {
            return button;
        }
    }
}
