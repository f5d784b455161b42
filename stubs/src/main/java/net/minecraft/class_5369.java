// Stand-in for Minecraft's resource pack organizer (not the game): the enabled and disabled packs, and an enabled pack's disable.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5369 {
    public final List<String> enabled = new ArrayList<>();
    public final List<String> disabled = new ArrayList<>();

    public class class_5373 {
        private final String name;

        public class_5373(String name) {
            this.name = name;
            enabled.add(name);
        }

        public void method_29657() {
            enabled.remove(name);
            disabled.add(name);
        }
    }
}
