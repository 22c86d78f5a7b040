// Stand-in host, not Minecraft's code: VertexConsumer, takes the corners drawn.
package net.minecraft;

public interface class_4588 {
    void method_22912(float x, float y, float z);
}
