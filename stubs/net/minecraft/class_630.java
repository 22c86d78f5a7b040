// Stand-in host, not Minecraft's code: ModelPart; rendering sends each cuboid's corners through the matrices.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import org.joml.Quaternionf;
import org.joml.Vector4f;

public class class_630 {
    private final List<float[]> cuboids;
    private final Map<String, class_630> children;
    private final class_5603 transform;

    class_630(List<float[]> cuboids, Map<String, class_630> children, class_5603 transform) {
        this.cuboids = cuboids;
        this.children = children;
        this.transform = transform;
    }

    public class_630 method_32086(String name) {
        class_630 child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    /**
     * Light, overlay and color are ignored, and only each cuboid's eight corners are sent;
     * Minecraft emits textured, lit quads with normals and skips hidden parts.
     */
    public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        matrices.method_22903();
        matrices.method_22904(transform.pivotX() / 16, transform.pivotY() / 16, transform.pivotZ() / 16);
        matrices.method_22907(new Quaternionf().rotationZYX(transform.roll(), transform.yaw(), transform.pitch()));
        for (float[] c : cuboids) {
            for (int corner = 0; corner < 8; corner++) {
                Vector4f v = new Vector4f(c[(corner & 1) * 3] / 16, c[1 + (corner >> 1 & 1) * 3] / 16, c[2 + (corner >> 2) * 3] / 16, 1).mul(matrices.peek());
                vertices.method_22912(v.x, v.y, v.z);
            }
        }
        children.values().forEach(child -> child.method_22699(matrices, vertices, light, overlay, color));
        matrices.method_22909();
    }
}
