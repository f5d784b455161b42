/*
 * After class_419 builds its widgets, each class_4185 whose text matches field_44551,
 * "gui.toTitle" or "gui.toMenu" is replaced. The new button calls method_1592 on field_22787 and
 * takes over the old button's bounds, its method_51254 value and its field_22763 flag.
 */
package com.velnetia.guardedclient.mixin;

import java.util.ArrayList;

import net.minecraft.class_2561;
import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_419;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_419.class)
public abstract class DisconnectedScreenMixin extends class_437 {
    private static final class_2561 GUARDEDCLIENT_QUIT_GAME_TEXT = class_2561.method_43471("menu.quit");

    @Shadow @Final private class_2561 field_44551;

    protected DisconnectedScreenMixin(class_2561 title) {
        super(title);
    }

    @Inject(method = "method_25426", at = @At("TAIL"))
    private void guardedclient$replaceReturnButton(CallbackInfo ci) {
        // Walks a copy because method_37066 and method_37063 change the children while the loop
        // runs.
        for (class_364 child : new ArrayList<>(this.method_25396())) {
            if (child instanceof class_4185 button && guardedclient$isReturnButton(button)) {
                guardedclient$replaceWithQuitButton(button);
            }
        }
    }

    private boolean guardedclient$isReturnButton(class_339 widget) {
        class_2561 actual = widget.method_25369();
        // Any one of the three texts matching is enough.
        return textMatches(actual, this.field_44551)
            || textMatches(actual, class_2561.method_43471("gui.toTitle"))
            || textMatches(actual, class_2561.method_43471("gui.toMenu"));
    }

    private void guardedclient$replaceWithQuitButton(class_4185 oldButton) {
        class_4185 newButton = class_4185
            .method_46430(GUARDEDCLIENT_QUIT_GAME_TEXT, button -> this.field_22787.method_1592())
            .method_46434(oldButton.method_46426(), oldButton.method_46427(), oldButton.method_25368(), oldButton.method_25364())
            .method_46436(oldButton.method_51254())
            .method_46431();

        // Copying field_22763 keeps an inactive original inactive after the swap. Removal comes
        // before addition, so the two buttons are never children together.
        newButton.field_22763 = oldButton.field_22763;
        this.method_37066(oldButton);
        this.method_37063(newButton);
    }

    private static boolean textMatches(class_2561 actual, class_2561 expected) {
        // Equal objects match at once. Otherwise the resolved strings are compared, so a literal
        // text that reads the same as a translated one still matches.
        return expected.equals(actual) || expected.getString().equals(actual.getString());
    }
}
