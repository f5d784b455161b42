/*
 * Cancels the static method_31130 of class_525 at its head on every call, whatever client and
 * parent it is given, so none of that method's body ever runs.
 */
package com.velnetia.guardedclient.mixin;

import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_525;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_525.class)
public abstract class CreateWorldScreenMixin {
    @Inject(method = "method_31130(Lnet/minecraft/class_310;Lnet/minecraft/class_437;)V", at = @At("HEAD"), cancellable = true)
    private static void guardedclient$blockCreateWorld(class_310 client, @Nullable class_437 parent, CallbackInfo ci) {
        ci.cancel();
    }
}
