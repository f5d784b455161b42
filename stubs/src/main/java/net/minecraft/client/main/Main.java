// Stand-in for Minecraft's client start (not the game): opens the title screen and prints its buttons.
package net.minecraft.client.main;

import net.minecraft.*;

public class Main {
    public static void main(String[] args) {
        class_310 client = new class_310();
        client.method_1507(new class_442());
        System.out.println(client.screen.getClass().getName());
        for (class_364 child : client.screen.method_25396()) {
            if (child instanceof class_339 widget) {
                System.out.println("  " + widget.method_25369().getString() + (widget.field_22763 ? " (active)" : " (inactive)"));
            }
        }
    }
}
