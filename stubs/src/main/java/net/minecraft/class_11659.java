// Stand-in for Minecraft's OrderedRenderCommandQueue: keeps what was submitted.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

public class class_11659 {
	public final List<Item> submitted = new ArrayList<>();

	public record Item(Matrix4f matrix, class_1799 stack, int light, int overlay, int outlineColor) {
	}
}
