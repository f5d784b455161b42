// Stand-in for Minecraft's title screen (not the game): the four main buttons; Realms is not rebuilt.
package net.minecraft;

public class class_442 extends class_437 {
    public class_442() {
        super(class_2561.method_43471("narrator.screen.title"));
    }

    @Override
    protected void method_25426() {
        method_37063(class_4185.method_46430(class_2561.method_43471("menu.singleplayer"), button -> field_22787.method_1507(new class_526(this))).method_46431());
        method_37063(class_4185.method_46430(class_2561.method_43471("menu.multiplayer"), button -> field_22787.method_1507(new class_500(this))).method_46431());
        // Pressing the Realms button does nothing in this stub, unlike the game, which opens the
        // Realms screen.
        method_37063(class_4185.method_46430(class_2561.method_43471("menu.online"), button -> {})
            .method_46434(100, 148, 200, 20).method_46436(new class_7919()).method_46431());
        method_37063(class_4185.method_46430(class_2561.method_43471("menu.quit"), button -> field_22787.method_1592()).method_46431());
    }
}
