/*
 * Two server-side login hooks form one check: QUERY_START sends each connection its own request
 * buffer, and the global receiver on the same channel judges the reply. GuardedClientClient reads
 * REQUIRED_CLIENT_CHANNEL and HANDSHAKE_VERSION from here, so both sides change together.
 */
package com.velnetia.guardedclient;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerLoginConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerLoginNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

/**
 * Common mod entrypoint for Guarded Client.
 *
 * <p>Sends a login query with the handshake version to every connecting client
 * and disconnects clients that do not answer it or answer with another version.</p>
 */
public final class GuardedClient implements ModInitializer {
    public static final String MOD_ID = "guarded-client";
    public static final class_2960 REQUIRED_CLIENT_CHANNEL = class_2960.method_60655(MOD_ID, "required_client");
    /**
     * A mismatch is usually reported as a missing mod, not an outdated one. For example, if this
     * is raised to 2, a client built with 1 reads 2, fails its own check and replies null. The
     * server then sees understood as false and sends REQUIRED_CLIENT_TEXT. OUTDATED_CLIENT_TEXT is
     * only sent for a reply that was understood but holds a wrong or unreadable version.
     */
    public static final int HANDSHAKE_VERSION = 1;

    private static final class_2561 REQUIRED_CLIENT_TEXT =
        class_2561.method_43470("This server requires the Guarded Client mod on your client.");
    private static final class_2561 OUTDATED_CLIENT_TEXT =
        class_2561.method_43470("Your Guarded Client mod is not compatible with this server.");

    @Override
    public void onInitialize() {
        ServerLoginConnectionEvents.QUERY_START.register((handler, server, sender, synchronizer) ->
            sender.sendPacket(REQUIRED_CLIENT_CHANNEL, createHandshakeRequest()));

        ServerLoginNetworking.registerGlobalReceiver(REQUIRED_CLIENT_CHANNEL, (server, handler, understood, buf, synchronizer, responseSender) -> {
            if (!understood) {
                responseSender.disconnect(REQUIRED_CLIENT_TEXT);
                return;
            }

            if (!isValidHandshakeResponse(buf)) {
                responseSender.disconnect(OUTDATED_CLIENT_TEXT);
            }
        });
    }

    private static class_2540 createHandshakeRequest() {
        class_2540 buf = PacketByteBufs.create();
        buf.method_10804(HANDSHAKE_VERSION);
        return buf;
    }

    /**
     * An empty buffer fails before any read. A RuntimeException from method_10816 counts as a
     * mismatch instead of escaping the receiver.
     */
    private static boolean isValidHandshakeResponse(class_2540 buf) {
        try {
            return buf.isReadable() && buf.method_10816() == HANDSHAKE_VERSION;
        } catch (RuntimeException exception) {
            return false;
        }
    }
}
