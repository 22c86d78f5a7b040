// Stand-in host, not Minecraft's code: ClientPlayerEntity; its inventory is the server player's (singleplayer).
package net.minecraft;

public class class_746 extends class_1657 {
    private final class_3222 serverPlayer;

    public class_746(class_638 world, class_3222 serverPlayer) {
        super(world, serverPlayer.method_7334());
        this.serverPlayer = serverPlayer;
        this.inventory = serverPlayer.method_31548();
    }

    /** Closing on the client closes the server's handler too. */
    @Override
    public void method_7346() {
        serverPlayer.method_7346();
        super.method_7346();
    }
}
