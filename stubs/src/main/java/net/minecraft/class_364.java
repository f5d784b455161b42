// Stand-in for Minecraft's screen element type (not the game).
package net.minecraft;

public interface class_364 {
}
