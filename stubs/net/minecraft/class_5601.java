// Stand-in host, not Minecraft's code: EntityModelLayer.
package net.minecraft;

public record class_5601(class_2960 id, String name) {}
