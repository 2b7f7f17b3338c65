// Stand-in for Minecraft's ItemRenderer: keeps a record of each item drawn, with its matrix.
package net.minecraft;

import org.joml.Matrix4f;

public class class_918 {
    public final java.util.List<Drawn> drawn = new java.util.ArrayList<>();

    public void method_23178(class_1799 stack, class_811 context, int light, int overlay, class_4587 matrices, class_4597 vertexConsumers, class_1937 world, int seed) {
        drawn.add(new Drawn(stack, light, new Matrix4f(matrices.method_23760())));
    }

    public record Drawn(class_1799 stack, int light, Matrix4f matrix) {}
}
