// Stand-in for Minecraft's game menu (not the game): the exit button, which returns to the title screen.
package net.minecraft;

public class class_433 extends class_437 {
    private class_4185 field_40792;

    public class_433() {
        super(class_2561.method_43471("menu.game"));
    }

    @Override
    protected void method_25426() {
        method_20543();
    }

    private void method_20543() {
        class_2561 label = class_2561.method_43471(field_22787.method_1542() ? "menu.returnToMenu" : "menu.disconnect");
        field_40792 = method_37063(class_4185.method_46430(label, button -> method_47632()).method_46431());
    }

    private void method_47632() {
        if (field_22787.field_1687 != null) field_22787.field_1687.method_8525();
        field_22787.method_18099();
    }
}
