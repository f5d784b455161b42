// Stand-in for Minecraft's client player (not the game): records a respawn request.
package net.minecraft;

public class class_746 {
    public boolean respawnRequested;

    public void method_7331() {
        respawnRequested = true;
    }
}
