/*
 * After class_442 builds its widgets, the "menu.singleplayer" button is set inactive. The
 * "menu.online" button is replaced by one with the same label that opens a new class_500, built
 * with this screen as its argument.
 */
package com.velnetia.guardedclient.mixin;

import java.util.ArrayList;

import net.minecraft.class_2561;
import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_442;
import net.minecraft.class_500;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_442.class)
public abstract class TitleScreenMixin extends class_437 {
    protected TitleScreenMixin(class_2561 title) {
        super(title);
    }

    @Inject(method = "method_25426", at = @At("TAIL"))
    private void guardedclient$guardTitleButtons(CallbackInfo ci) {
        // Walks a copy because replaceRealmsButton removes and adds children during the loop.
        for (class_364 child : new ArrayList<>(this.method_25396())) {
            if (!(child instanceof class_4185 button)) continue;

            // The else-if means a button matching both keys is only set inactive, never replaced.
            if (hasMessage(button, "menu.singleplayer")) {
                button.field_22763 = false;
            }
            else if (hasMessage(button, "menu.online")) {
                this.replaceRealmsButton(button);
            }
        }
    }

    private void replaceRealmsButton(class_4185 oldButton) {
        class_4185 newButton = class_4185
            .method_46430(class_2561.method_43471("menu.online"), button -> this.field_22787.method_1507(new class_500(this)))
            .method_46434(oldButton.method_46426(), oldButton.method_46427(), oldButton.method_25368(), oldButton.method_25364())
            .method_46436(oldButton.method_51254())
            .method_46431();

        // Copying field_22763 keeps an inactive original inactive. Removal comes before addition,
        // so both buttons never sit among the children together.
        newButton.field_22763 = oldButton.field_22763;
        this.method_37066(oldButton);
        this.method_37063(newButton);
    }

    private static boolean hasMessage(class_339 widget, String translationKey) {
        class_2561 expected = class_2561.method_43471(translationKey);
        class_2561 actual = widget.method_25369();
        // Object equality or equal resolved strings count as a match, so a literal text that reads
        // the same as the translated key matches too.
        return expected.equals(actual) || expected.getString().equals(actual.getString());
    }
}
