// Stand-in for Minecraft's draw context (not the game): records the text and colour it was asked to draw.
package net.minecraft;

public class class_332 {
    public String text;
    public int color;

    public void method_25300(class_327 textRenderer, String text, int centerX, int y, int color) {
        this.text = text;
        this.color = color;
    }
}
