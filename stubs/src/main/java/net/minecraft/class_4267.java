// Stand-in for Minecraft's multiplayer server list widget (not the game): one entry per saved server, and the selection.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_4267 implements class_364 {
    private final class_500 screen;
    public final List<class_504> entries = new ArrayList<>();
    private class_504 selected;

    public class_4267(class_500 screen, class_641 servers) {
        this.screen = screen;
        // Only saved servers become entries; the game's list also adds a LAN header and LAN
        // servers.
        for (int i = 0; i < servers.method_2984(); i++) entries.add(new class_4270(servers.method_2982(i)));
    }

    public class_504 method_25334() {
        return selected;
    }

    public void select(class_504 entry) {
        selected = entry;
        screen.method_20121();
    }

    public abstract static class class_504 {
    }

    public static class class_4270 extends class_504 {
        private final class_642 server;

        public class_4270(class_642 server) {
            this.server = server;
        }

        public class_642 method_20133() {
            return server;
        }
    }
}
