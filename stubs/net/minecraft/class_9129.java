// Stand-in host, not Minecraft's code: RegistryByteBuf.
package net.minecraft;

public class class_9129 extends class_2540 {
    public class_9129() {}

    public class_9129(byte[] data) { super(data); }
}
