// Stand-in for Minecraft's client world (not the game): records its disconnect.
package net.minecraft;

public class class_638 {
    public boolean disconnected;

    public void method_8525() {
        disconnected = true;
    }
}
