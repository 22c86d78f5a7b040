// Stand-in host, not Minecraft's code: RegistryWrapper; the lookup handed to NBT coding.
package net.minecraft;

public interface class_7225 {
    interface class_7874 {}
}
