// Stand-in for Minecraft's create-world screen (not the game).
package net.minecraft;

public class class_525 extends class_437 {
    private class_525() {
        super(class_2561.method_43471("selectWorld.create"));
    }

    public static void method_31130(class_310 client, class_437 parent) {
        client.method_1507(new class_525());
    }
}
