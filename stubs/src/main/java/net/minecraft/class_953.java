// Stand-in for Minecraft's FlyingItemEntityRenderer: the default draw of a flying item, facing the camera.
package net.minecraft;

public class class_953<T extends class_1297 & class_3856> {
	private final float scale;

	/**
	 * The lit flag is ignored here, where the game uses it to draw the item at full block light.
	 */
	public class_953(class_5617.class_5618 context, float scale, boolean lit) {
		this.scale = scale;
	}

	public class_10072 method_62547() {
		return new class_10072();
	}

	public void method_62548(T entity, class_10072 state, float tickProgress) {
		state.field_55320.stack = entity.method_7495();
	}

	public void method_62550(class_10072 state, class_4587 matrices, class_11659 queue, class_12075 camera) {
		matrices.method_22903();
		matrices.method_22905(scale, scale, scale);
		matrices.method_22907(camera.field_63081);
		state.field_55320.method_65604(matrices, queue, state.field_61820, class_4608.field_21444, state.field_61821);
		matrices.method_22909();
	}
}
