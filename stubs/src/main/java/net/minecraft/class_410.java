// Stand-in for Minecraft's confirm screen (not the game): keeps what it was given; the host answers through the callback.
package net.minecraft;

import it.unimi.dsi.fastutil.booleans.BooleanConsumer;

public class class_410 extends class_437 {
    public final BooleanConsumer callback;
    public final class_2561 message, yesText, noText;
    public int disabledTicks;

    public class_410(BooleanConsumer callback, class_2561 title, class_2561 message, class_2561 yesText, class_2561 noText) {
        super(title);
        this.callback = callback;
        this.message = message;
        this.yesText = yesText;
        this.noText = noText;
    }

    public void method_2125(int ticks) {
        disabledTicks = ticks;
    }
}
