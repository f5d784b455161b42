// Stand-in for Minecraft's text renderer type (not the game).
package net.minecraft;

public class class_327 {
}
