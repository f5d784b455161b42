// Stand-in for Minecraft's splash text renderer (not the game): draws its text in yellow.
package net.minecraft;

public class class_8519 {
    private final String text;

    public class_8519(String text) {
        this.text = text;
    }

    public void method_51453(class_332 context, int screenWidth, class_327 textRenderer, int alpha) {
        context.method_25300(textRenderer, text, screenWidth / 2, 40, 0xFFFF00 | alpha);
    }
}
