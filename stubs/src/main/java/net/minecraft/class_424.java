// Stand-in for Minecraft's message screen (not the game).
package net.minecraft;

public class class_424 extends class_437 {
    public class_424(class_2561 text) {
        super(text);
    }
}
