// Stand-in host, not Minecraft's code: NarrationPart.
package net.minecraft;

public enum class_6381 { field_33788, field_33791 }
