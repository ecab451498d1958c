/*
 * Draws the thrown mace entity as a scaled, spinning item. The update step copies the entity's
 * tick age into a ThrownMaceRenderState, and the draw step turns that age into an X-axis rotation
 * on top of the rotation from the camera state. Any other state type falls back to the superclass
 * drawing.
 */
package io.github.qualanix.comeandgo.client.render;

import io.github.qualanix.comeandgo.entity.ThrownMaceEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10072;
import net.minecraft.class_11659;
import net.minecraft.class_12075;
import net.minecraft.class_4587;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_953;

import org.joml.Quaternionf;

@Environment(EnvType.CLIENT)
public class ThrownMaceRenderer extends class_953<ThrownMaceEntity> {
	public ThrownMaceRenderer(class_5617.class_5618 context) {
		// The 1.15f passed here matches the uniform scale that method_62550 applies before
		// drawing.
		super(context, 1.15f, false);
	}

	@Override
	public ThrownMaceRenderState method_62547() {
		return new ThrownMaceRenderState();
	}

	@Override
	public void method_62548(ThrownMaceEntity entity, class_10072 state, float partialTick) {
		super.method_62548(entity, state, partialTick);
		if (state instanceof ThrownMaceRenderState maceState) {
			// Age is copied during the update step so that drawing reads only the render state,
			// never the entity.
			maceState.age = entity.field_6012;
		}
	}

	@Override
	public void method_62550(class_10072 state, class_4587 poseStack, class_11659 collector,
			class_12075 cameraState) {
		// Only states created by method_62547 carry an age, so anything else is drawn by the
		// superclass without spin.
		if (!(state instanceof ThrownMaceRenderState maceState)) {
			super.method_62550(state, poseStack, collector, cameraState);
			return;
		}

		// The push here and the pop after drawing keep the scale and both rotations from leaking
		// into later draws.
		poseStack.method_22903();
		poseStack.method_22905(1.15f, 1.15f, 1.15f);
		poseStack.method_22907(cameraState.field_63081);
		poseStack.method_22907(spin(maceState));
		maceState.field_55320.method_65604(poseStack, collector, maceState.field_61820, class_4608.field_21444,
				maceState.field_61821);
		poseStack.method_22909();
	}

	// Tumbles the mace around its X axis as it ages.
	private static Quaternionf spin(ThrownMaceRenderState state) {
		// At age 10 the angle is 6.5 radians, slightly more than one full turn.
		return new Quaternionf().rotateX(state.age * 0.65f);
	}
}
