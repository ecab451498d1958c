// Stand-in for Minecraft's ItemRenderState: submits its stack with the current matrix.
package net.minecraft;

import org.joml.Matrix4f;

public class class_10444 {
	public class_1799 stack = class_1799.field_8037;

	public void method_65604(class_4587 matrices, class_11659 queue, int light, int overlay, int outlineColor) {
		queue.submitted.add(new class_11659.Item(new Matrix4f(matrices.peek()), stack, light, overlay, outlineColor));
	}
}
