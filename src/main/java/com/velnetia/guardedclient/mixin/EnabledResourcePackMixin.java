/*
 * Entries of class_5369$class_5373 report canBeDisabled() as false. method_29657 is cancelled at
 * its head, so calling it has no effect.
 */
package com.velnetia.guardedclient.mixin;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "net/minecraft/class_5369$class_5373")
public abstract class EnabledResourcePackMixin {
    public boolean canBeDisabled() { return false; }

    @Inject(method = "method_29657", at = @At("HEAD"), cancellable = true)
    private void guardedclient$blockDisable(CallbackInfo ci) { ci.cancel(); }
}
