/*
 * Runs whole logins through ServerLogin, which calls each query-start listener and passes whatever
 * a client receiver answers to the server receiver on the same channel. Each test picks the client
 * side (the mod's own receivers, none, or a lambda returning a hand-built buffer) and checks the
 * disconnect reason, where null means accepted.
 */
package com.velnetia.guardedclient;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.client.networking.v1.ClientLoginNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.ServerLogin;
import net.minecraft.class_2540;

import org.junit.jupiter.api.Test;

/** Logins run by the stand-in game against the receivers that the mod's entrypoints registered. */
class LoginTest {
    private static final String NOT_COMPATIBLE = "Your Guarded Client mod is not compatible with this server.";

    /**
     * Returns the refusal text; an accepted login gives a null reason, so getString would throw
     * here.
     */
    private static String loginAnswering(class_2540 reply) {
        return new ServerLogin(Map.of(GuardedClient.REQUIRED_CLIENT_CHANNEL, (client, handler, buf, callbacks) -> CompletableFuture.completedFuture(reply)))
            .run().getString();
    }

    private static class_2540 askClientHalf(class_2540 query) {
        return ClientLoginNetworking.RECEIVERS.get(GuardedClient.REQUIRED_CLIENT_CHANNEL).receive(null, null, query, null).join();
    }

    @Test
    void clientWithTheModIsAccepted() {
        assertNull(new ServerLogin(ClientLoginNetworking.RECEIVERS).run());
    }

    @Test
    void clientWithoutTheModIsRefused() {
        assertEquals("This server requires the Guarded Client mod on your client.", new ServerLogin(Map.of()).run().getString());
    }

    @Test
    void clientAnsweringAnotherVersionIsRefused() {
        assertEquals(NOT_COMPATIBLE, loginAnswering(PacketByteBufs.create().method_10804(2)));
    }

    @Test
    void emptyOrTruncatedRepliesAreRefusedWithoutThrowing() {
        assertEquals(NOT_COMPATIBLE, loginAnswering(PacketByteBufs.create()));
        class_2540 truncated = PacketByteBufs.create();
        // 0x80 sets the VarInt continuation bit with no byte after it, so reading the VarInt runs
        // past the end of the buffer.
        truncated.writeByte(0x80);
        assertEquals(NOT_COMPATIBLE, loginAnswering(truncated));
    }

    @Test
    void clientHalfAnswersNoOtherVersionAndNoEmptyQuery() {
        // A null answer is what ServerLogin reports to the server receiver as not understood.
        assertNull(askClientHalf(PacketByteBufs.create().method_10804(2)));
        assertNull(askClientHalf(PacketByteBufs.create()));
    }
}
