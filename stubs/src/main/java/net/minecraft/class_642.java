// Stand-in for Minecraft's saved server entry (not the game): a name and an address.
package net.minecraft;

public class class_642 {
    public String name, address;

    public class_642(String name, String address) {
        this.name = name;
        this.address = address;
    }
}
