// Stand-in host, not Minecraft's code: BlockHitResult, the block a player clicked.
package net.minecraft;

public record class_3965(class_2338 pos) {}
