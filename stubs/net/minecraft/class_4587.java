// Stand-in host, not Minecraft's code: MatrixStack.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

/**
 * Keeps only position matrices, unlike Minecraft, whose stack entries also carry a normal matrix.
 */
public class class_4587 {
    private final Deque<Matrix4f> stack = new ArrayDeque<>();

    public class_4587() { stack.push(new Matrix4f()); }

    public void method_22903() { stack.push(new Matrix4f(stack.peek())); }
    public void method_22909() { stack.pop(); }
    public void method_22904(double x, double y, double z) { stack.peek().translate((float) x, (float) y, (float) z); }
    public void method_22907(Quaternionf rotation) { stack.peek().rotate(rotation); }

    /** Host: the position matrix on top. */
    public Matrix4f peek() { return stack.peek(); }
}
