// Stand-in for Minecraft's MatrixStack: a stack of JOML matrices.
package net.minecraft;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
    private final java.util.Deque<Matrix4f> stack = new java.util.ArrayDeque<>(java.util.List.of(new Matrix4f()));

    public void method_22903() { stack.push(new Matrix4f(stack.peek())); }
    public void method_22909() { stack.pop(); }
    public void method_22904(double x, double y, double z) { stack.peek().translate((float) x, (float) y, (float) z); }
    public void method_46416(float x, float y, float z) { stack.peek().translate(x, y, z); }
    public void method_22907(Quaternionf rotation) { stack.peek().rotate(rotation); }
    /**
     * This returns the matrix itself, while Minecraft returns an entry that holds both position
     * and normal matrices.
     */
    public Matrix4f method_23760() { return stack.peek(); }
}
