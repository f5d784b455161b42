// Stand-in for Minecraft's disconnected screen (not the game): one button, labelled with the screen's button label, back to the parent.
package net.minecraft;

public class class_419 extends class_437 {
    private final class_437 parent;
    private final class_2561 field_44551;

    public class_419(class_437 parent, class_2561 title, class_2561 reason, class_2561 buttonLabel) {
        super(title);
        this.parent = parent;
        this.field_44551 = buttonLabel;
    }

    @Override
    protected void method_25426() {
        method_37063(class_4185.method_46430(field_44551, button -> field_22787.method_1507(parent)).method_46431());
    }
}
