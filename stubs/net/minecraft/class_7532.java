// Stand-in host, not Minecraft's code: PlayerSkinDrawer, draws a player's face.
package net.minecraft;

public final class class_7532 {
    private class_7532() {}

    public static void method_44443(class_332 context, class_2960 texture, int x, int y, int size) {
        context.method_25290(texture, x, y, 8, 8, size, size, 64, 64);
    }
}
