package com.velnetia.guardedclient;

import net.minecraft.class_156;
import net.minecraft.class_3532;

public final class RainbowColors {
    private RainbowColors() {
    }

    public static int withRainbowRgb(int originalColor) {
        // Preserve the existing ARGB alpha byte, then swap the RGB body
        // for a smoothly changing hue that loops once every three seconds.
        int alpha = originalColor & 0xFF000000;
        // For example, at 4500 ms the remainder is 1500, which gives a hue of 0.5.
        float hue = class_156.method_658() % 3000L / 3000.0F;
        return alpha | class_3532.method_15369(hue, 1.0F, 1.0F);
    }
}
