// Stand-in host, not Minecraft's code: SkinTextures (texture).
package net.minecraft;

public record class_8685(class_2960 comp_1626) {}
