// Stand-in for Fabric API's server login networking (not Fabric API): the receivers the host hands replies to.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2540;
import net.minecraft.class_2960;

public final class ServerLoginNetworking {
    public static final Map<class_2960, LoginQueryResponseHandler> RECEIVERS = new HashMap<>();

    public static void registerGlobalReceiver(class_2960 channel, LoginQueryResponseHandler handler) {
        RECEIVERS.put(channel, handler);
    }

    public interface LoginQueryResponseHandler {
        void receive(Object server, Object handler, boolean understood, class_2540 buf, Object synchronizer, PacketSender responseSender);
    }
}
