// Stand-in for Fabric API's client login networking (not Fabric API): the receivers of a client with the mod.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.class_2540;
import net.minecraft.class_2960;

public final class ClientLoginNetworking {
    public static final Map<class_2960, LoginQueryRequestHandler> RECEIVERS = new HashMap<>();

    public static void registerGlobalReceiver(class_2960 channel, LoginQueryRequestHandler handler) {
        RECEIVERS.put(channel, handler);
    }

    public interface LoginQueryRequestHandler {
        CompletableFuture<class_2540> receive(Object client, Object handler, class_2540 buf, Object callbacksConsumer);
    }
}
