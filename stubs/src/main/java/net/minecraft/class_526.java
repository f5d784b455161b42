// Stand-in for Minecraft's world list screen (not the game): a select and a create button.
package net.minecraft;

public class class_526 extends class_437 {
    public class_526(class_437 parent) {
        super(class_2561.method_43471("selectWorld.title"));
    }

    @Override
    protected void method_25426() {
        method_37063(class_4185.method_46430(class_2561.method_43471("selectWorld.select"), button -> {}).method_46431());
        method_37063(class_4185.method_46430(class_2561.method_43471("selectWorld.create"), button -> class_525.method_31130(field_22787, this)).method_46431());
    }
}
