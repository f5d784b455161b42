// Stand-in for the game's server and client login handlers (not the game): runs one login of a client against the server's receivers.
package net.minecraft;

import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientLoginNetworking;
import net.fabricmc.fabric.api.networking.v1.*;

public final class ServerLogin implements PacketSender {
    private final Map<class_2960, ClientLoginNetworking.LoginQueryRequestHandler> clientReceivers;
    private class_2561 disconnectReason;

    public ServerLogin(Map<class_2960, ClientLoginNetworking.LoginQueryRequestHandler> clientReceivers) {
        this.clientReceivers = clientReceivers;
    }

    /** Null when the client is accepted, else the disconnect reason. */
    public class_2561 run() {
        for (ServerLoginConnectionEvents.QueryStart listener : ServerLoginConnectionEvents.QUERY_START.listeners) {
            listener.onLoginStart(this, null, this, null);
        }
        return disconnectReason;
    }

    @Override
    public void sendPacket(class_2960 channel, class_2540 buf) {
        ClientLoginNetworking.LoginQueryRequestHandler receiver = clientReceivers.get(channel);
        class_2540 reply = receiver == null ? null : receiver.receive(null, null, buf, null).join();
        ServerLoginNetworking.RECEIVERS.get(channel).receive(null, this, reply != null, reply != null ? reply : PacketByteBufs.create(), null, this);
    }

    @Override
    public void disconnect(class_2561 reason) {
        disconnectReason = reason;
    }
}
