/*
 * After method_20543, the field_40792 button of class_433 is relabelled "menu.quit". method_47632
 * is replaced entirely by a path that ends in method_1592.
 */
package com.velnetia.guardedclient.mixin;

import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_424;
import net.minecraft.class_433;
import net.minecraft.class_437;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_433.class)
public abstract class GameMenuScreenMixin extends class_437 {
    private static final class_2561 GUARDEDCLIENT_QUIT_GAME_TEXT = class_2561.method_43471("menu.quit");
    private static final class_2561 GUARDEDCLIENT_SAVING_LEVEL_TEXT = class_2561.method_43471("menu.savingLevel");

    @Shadow @Nullable private class_4185 field_40792;

    protected GameMenuScreenMixin(class_2561 title) {
        super(title);
    }

    @Inject(method = "method_20543", at = @At("TAIL"))
    private void guardedclient$renameExitButton(CallbackInfo ci) {
        if (this.field_40792 != null) this.field_40792.method_25355(GUARDEDCLIENT_QUIT_GAME_TEXT);
    }

    @Inject(method = "method_47632", at = @At("HEAD"), cancellable = true)
    private void guardedclient$quitGameInsteadOfReturningToTitle(CallbackInfo ci) {
        // method_8525 on field_1687 runs first when it is present. Next, method_1542 picks
        // method_56134 or method_18099, and method_1592 runs last on both branches.
        if (this.field_22787.field_1687 != null) this.field_22787.field_1687.method_8525();
        if (this.field_22787.method_1542()) this.field_22787.method_56134(new class_424(GUARDEDCLIENT_SAVING_LEVEL_TEXT));
        else this.field_22787.method_18099();
        this.field_22787.method_1592();
        // The original method_47632 never runs, whichever branch was taken.
        ci.cancel();
    }
}
