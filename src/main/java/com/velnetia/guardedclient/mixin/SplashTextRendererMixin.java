package com.velnetia.guardedclient.mixin;

import com.velnetia.guardedclient.RainbowColors;

import net.minecraft.class_8519;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

/**
 * Adds an animated rainbow tint to the splash text while leaving the rest of
 * the splash renderer untouched.
 */
@Mixin(class_8519.class)
public abstract class SplashTextRendererMixin {
    /**
     * Only argument index 4, the last int of the target call, is replaced. The other arguments
     * pass through, and the incoming alpha byte is kept.
     */
    @ModifyArg(
        method = "method_51453",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/class_332;method_25300(Lnet/minecraft/class_327;Ljava/lang/String;III)V"
        ),
        index = 4
    )
    private int guardedclient$rainbowSplashColor(int originalColor) {
        return RainbowColors.withRainbowRgb(originalColor);
    }
}
