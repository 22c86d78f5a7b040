// Stand-in host, not Minecraft's code: ClientWorld, a view of the integrated server's world.
package net.minecraft;

public class class_638 extends class_1937 {
    private final class_3218 server;

    public class_638(class_3218 server) {
        super(true);
        this.server = server;
        this.states = server.states;
        this.blockEntities = server.blockEntities;
    }

    @Override public long method_8510() { return server.method_8510(); }
    @Override public class_7225.class_7874 method_30349() { return server.method_30349(); }
}
