// Stand-in host, not Minecraft's code: ItemPlacementContext.
package net.minecraft;

public class class_1750 {
    private final class_1657 player;

    /** Host: the player places a block at pos in the world. */
    public class_1750(class_1657 player, class_1937 world, class_2338 pos) { this.player = player; }

    public class_2350 method_8042() { return player.method_5735(); }
}
