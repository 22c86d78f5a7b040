// Stand-in host, not Minecraft's code: BlockRenderType.
package net.minecraft;

public enum class_2464 { field_11456, field_11458 }
