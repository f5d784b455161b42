// Stand-in for Minecraft's clickable widget (not the game): text, bounds, tooltip and the active flag.
package net.minecraft;

public abstract class class_339 implements class_364 {
    public boolean field_22763 = true;
    protected class_2561 message;
    protected int x, y, width = 200, height = 20;
    protected class_7919 tooltip;

    public class_2561 method_25369() { return message; }
    public void method_25355(class_2561 message) { this.message = message; }
    public int method_46426() { return x; }
    public int method_46427() { return y; }
    public int method_25368() { return width; }
    public int method_25364() { return height; }
    public class_7919 method_51254() { return tooltip; }
}
