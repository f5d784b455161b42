// Stand-in for Minecraft's tooltip type (not the game).
package net.minecraft;

public class class_7919 {
}
