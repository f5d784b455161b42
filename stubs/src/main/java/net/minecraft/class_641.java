// Stand-in for Minecraft's server list (not the game): reads and writes the client's saved servers in place of servers.dat.
package net.minecraft;

import java.util.List;

public class class_641 {
    private final List<class_642> servers;

    public class_641(class_310 client) {
        this.servers = client.savedServers;
    }

    public int method_2984() {
        return servers.size();
    }

    public class_642 method_2982(int index) {
        return servers.get(index);
    }

    public void remove(class_642 server) {
        servers.remove(server);
    }
}
