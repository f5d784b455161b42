// Stand-in for Minecraft's draw context (not the game): records the colour it was asked to draw in.
package net.minecraft;

public class class_332 {
    public int color;

    public void method_25300(class_327 textRenderer, String text, int centerX, int y, int color) {
        this.color = color;
    }
}
