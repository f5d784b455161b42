// Stand-in for Fabric API's server login events (not Fabric API): only the query start.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.Event;

public final class ServerLoginConnectionEvents {
    public static final Event<QueryStart> QUERY_START = new Event<>();

    public interface QueryStart {
        void onLoginStart(Object handler, Object server, PacketSender sender, Object synchronizer);
    }
}
