/*
 * Answers the server's query on GuardedClient.REQUIRED_CLIENT_CHANNEL. A request carrying the same
 * HANDSHAKE_VERSION gets that version back, and any other request gets a null reply. The server
 * treats a null reply as not understood and disconnects with its required-client text.
 */
package com.velnetia.guardedclient;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientLoginNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_2540;

public final class GuardedClientClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ClientLoginNetworking.registerGlobalReceiver(GuardedClient.REQUIRED_CLIENT_CHANNEL, (client, handler, buf, callbacksConsumer) -> {
            if (!isValidHandshakeRequest(buf)) {
                return CompletableFuture.completedFuture(null);
            }

            class_2540 response = PacketByteBufs.create();
            response.method_10804(GuardedClient.HANDSHAKE_VERSION);
            return CompletableFuture.completedFuture(response);
        });
    }

    /**
     * Mirrors the server check: an empty buffer, or a read that throws, gives false.
     */
    private static boolean isValidHandshakeRequest(class_2540 buf) {
        try {
            return buf.isReadable() && buf.method_10816() == GuardedClient.HANDSHAKE_VERSION;
        } catch (RuntimeException exception) {
            return false;
        }
    }
}
