// Stand-in for Minecraft's death screen (not the game): the title-screen button.
package net.minecraft;

import it.unimi.dsi.fastutil.booleans.BooleanConsumer;

public class class_418 extends class_437 {
    private final boolean field_18974;
    private class_4185 field_41684;

    public class_418(class_2561 message, boolean hardcore) {
        super(message);
        this.field_18974 = hardcore;
    }

    @Override
    protected void method_25426() {
        // Only the title-screen button is built; the game's death screen also adds a respawn
        // button.
        field_41684 = method_37063(class_4185.method_46430(class_2561.method_43471("deathScreen.titleScreen"), button -> method_47940()).method_46431());
    }

    private void method_47940() {
        method_22364();
    }

    private void method_22364() {
        field_22787.method_56134(new class_442());
    }

    public static class class_8183 extends class_410 {
        public class_8183(BooleanConsumer callback, class_2561 title, class_2561 message, class_2561 yesText, class_2561 noText) {
            super(callback, title, message, yesText, noText);
        }
    }
}
