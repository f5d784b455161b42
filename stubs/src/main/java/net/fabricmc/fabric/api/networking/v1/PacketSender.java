// Stand-in for Fabric API's login packet sender (not Fabric API).
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

public interface PacketSender {
    void sendPacket(class_2960 channel, class_2540 buf);

    void disconnect(class_2561 reason);
}
