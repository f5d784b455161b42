// Stand-in for Minecraft's client (not the game): records the screen shown, the stop and the disconnects the mod asks for.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_310 {
    public class_746 field_1724;
    public class_638 field_1687;
    public class_437 screen;
    public boolean singleplayer, stopped;
    public final List<class_642> savedServers = new ArrayList<>();

    public void method_1507(class_437 screen) {
        this.screen = screen;
        if (screen != null) screen.init(this);
    }

    public void method_56134(class_437 screen) {
        field_1687 = null;
        method_1507(screen);
    }

    public void method_18099() {
        method_56134(new class_442());
    }

    public boolean method_1542() {
        return singleplayer;
    }

    public void method_1592() {
        stopped = true;
    }
}
