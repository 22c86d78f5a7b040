// Stand-in host, not Minecraft's code: ItemGroup.
package net.minecraft;

public class class_1761 {}
