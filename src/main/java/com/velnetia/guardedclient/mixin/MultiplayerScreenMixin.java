/*
 * Protects the entry at index 0 of field_3040 on class_500. While it is selected, field_3041 and
 * field_3047 are set inactive after method_20121. Confirmed calls to method_20377 and method_20378
 * are cancelled and this screen is set again. All three hooks use
 * guardedclient$isFirstSavedServerSelected.
 */
package com.velnetia.guardedclient.mixin;

import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_4267;
import net.minecraft.class_437;
import net.minecraft.class_500;
import net.minecraft.class_641;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_500.class)
public abstract class MultiplayerScreenMixin extends class_437 {
    @Shadow protected class_4267 field_3043;
    @Shadow private class_641 field_3040;
    @Shadow private class_4185 field_3041;
    @Shadow private class_4185 field_3047;

    protected MultiplayerScreenMixin(class_2561 title) {
        super(title);
    }

    @Inject(method = "method_20121", at = @At("TAIL"))
    private void guardedclient$disableFirstServerButtons(CallbackInfo ci) {
        if (this.guardedclient$isFirstSavedServerSelected()) {
            this.field_3041.field_22763 = false;
            this.field_3047.field_22763 = false;
        }
    }

    @Inject(method = "method_20377", at = @At("HEAD"), cancellable = true)
    private void guardedclient$blockFirstServerDelete(boolean confirmedAction, CallbackInfo ci) {
        // Only a confirmed action on the protected entry is blocked. A refusal, or any other
        // entry, runs the original code.
        if (confirmedAction && this.guardedclient$isFirstSavedServerSelected()) {
            this.field_22787.method_1507(this);
            ci.cancel();
        }
    }

    @Inject(method = "method_20378", at = @At("HEAD"), cancellable = true)
    private void guardedclient$blockFirstServerEdit(boolean confirmedAction, CallbackInfo ci) {
        if (confirmedAction && this.guardedclient$isFirstSavedServerSelected()) {
            this.field_22787.method_1507(this);
            ci.cancel();
        }
    }

    private boolean guardedclient$isFirstSavedServerSelected() {
        // An empty or null field_3040 or a null field_3043 returns false before method_2982(0) is
        // reached, so index 0 is never read from an empty list.
        if (this.field_3040 == null || this.field_3040.method_2984() == 0) return false;
        if (this.field_3043 == null) return false;

        class_4267.class_504 selected = this.field_3043.method_25334();
        // Compares by identity, so an entry with equal contents that is not the same object does
        // not count.
        return selected instanceof class_4267.class_4270 serverEntry && serverEntry.method_20133() == this.field_3040.method_2982(0);
    }
}
