// Stand-in host, not Minecraft's code: ClientPlayNetworkHandler, here the player list.
package net.minecraft;

import java.util.Collection;
import net.minecraft.server.MinecraftServer;

public class class_634 {
    private final MinecraftServer server;

    public class_634(MinecraftServer server) { this.server = server; }

    public Collection<class_640> method_2880() {
        return server.method_3760().method_14571().stream().map(p -> new class_640(p.method_7334())).toList();
    }
}
