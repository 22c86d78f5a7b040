// Stand-in host, not Minecraft's code: Dilation, how far a cuboid grows on each side.
package net.minecraft;

public record class_5605(float radius) {}
