/*
 * After class_526 builds its widgets, every class_4185 whose text matches "selectWorld.create" has
 * field_22763 set to false. The button stays among the children.
 */
package com.velnetia.guardedclient.mixin;

import net.minecraft.class_2561;
import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_526;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_526.class)
public abstract class SelectWorldScreenMixin extends class_437 {
    protected SelectWorldScreenMixin(class_2561 title) {
        super(title);
    }

    @Inject(method = "method_25426", at = @At("TAIL"))
    private void guardedclient$disableCreateWorldButton(CallbackInfo ci) {
        // Iterating method_25396 directly works here because the loop only sets a field and never
        // adds or removes children.
        for (class_364 child : this.method_25396()) {
            if (child instanceof class_4185 button && hasMessage(button, "selectWorld.create")) button.field_22763 = false;
        }
    }

    private static boolean hasMessage(class_339 widget, String translationKey) {
        class_2561 expected = class_2561.method_43471(translationKey);
        class_2561 actual = widget.method_25369();
        // Object equality or equal resolved strings count as a match.
        return expected.equals(actual) || expected.getString().equals(actual.getString());
    }
}
