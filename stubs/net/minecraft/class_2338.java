// Stand-in host, not Minecraft's code: BlockPos (getX, getY, getZ).
package net.minecraft;

public record class_2338(int method_10263, int method_10264, int method_10260) {}
