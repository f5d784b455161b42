/*
 * Changes three paths of class_418 so they end in guardedclient$quitGame. After method_25426 the
 * field_41684 button is relabelled "menu.quit". method_47940 becomes either an immediate quit or a
 * confirmation screen, and method_22364 always quits. The original bodies of both hooked methods
 * never run.
 */
package com.velnetia.guardedclient.mixin;

import net.minecraft.class_2561;
import net.minecraft.class_410;
import net.minecraft.class_418;
import net.minecraft.class_4185;
import net.minecraft.class_424;
import net.minecraft.class_437;
import net.minecraft.class_5244;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_418.class)
public abstract class DeathScreenMixin extends class_437 {
    private static final class_2561 GUARDEDCLIENT_QUIT_GAME_TEXT = class_2561.method_43471("menu.quit");
    private static final class_2561 GUARDEDCLIENT_SAVING_LEVEL_TEXT = class_2561.method_43471("menu.savingLevel");

    @Shadow @Final private boolean field_18974;
    @Shadow @Nullable private class_4185 field_41684;

    protected DeathScreenMixin(class_2561 title) {
        super(title);
    }

    @Inject(method = "method_25426", at = @At("TAIL"))
    private void guardedclient$renameTitleButton(CallbackInfo ci) {
        if (field_41684 != null) field_41684.method_25355(GUARDEDCLIENT_QUIT_GAME_TEXT);
    }

    @Inject(method = "method_47940", at = @At("HEAD"), cancellable = true)
    private void guardedclient$showQuitConfirm(CallbackInfo ci) {
        if (this.field_18974) guardedclient$quitGame();
        else {
            // On confirm the game quits. On refusal, method_7331 is called on field_1724 when it
            // is present, and then null is passed to method_1507.
            class_410 confirmScreen = new class_418.class_8183(
                confirmed -> {
                    if (confirmed) guardedclient$quitGame();
                    else {
                        if (this.field_22787.field_1724 != null) this.field_22787.field_1724.method_7331();
                        this.field_22787.method_1507(null);
                    }
                },
                class_2561.method_43471("deathScreen.quit.confirm"),
                class_5244.field_39003,
                GUARDEDCLIENT_QUIT_GAME_TEXT,
                class_2561.method_43471("deathScreen.respawn")
            );
            this.field_22787.method_1507(confirmScreen);
            confirmScreen.method_2125(20);
        }

        // Cancelling after both branches keeps the original method_47940 body from also running.
        ci.cancel();
    }

    @Inject(method = "method_22364", at = @At("HEAD"), cancellable = true)
    private void guardedclient$quitGameInsteadOfReturningToTitle(CallbackInfo ci) {
        guardedclient$quitGame();
        ci.cancel();
    }

    /**
     * method_8525 on field_1687 runs first and is skipped when field_1687 is null. method_56134
     * and then method_1592 run in both cases, so a null field_1687 still ends in method_1592.
     */
    private void guardedclient$quitGame() {
        if (this.field_22787.field_1687 != null) this.field_22787.field_1687.method_8525();
        this.field_22787.method_56134(new class_424(GUARDEDCLIENT_SAVING_LEVEL_TEXT));
        this.field_22787.method_1592();
    }
}
