/*
 * Covers the client side of the thrown mace. The renderer is built from the factory registered for
 * its entity type, fills a render state from an entity and submits one item draw, whose matrix is
 * compared. A second test checks that a client world tick moves a mace by its velocity.
 */
package io.github.qualanix.comeandgo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.qualanix.comeandgo.entity.ThrownMaceEntity;
import io.github.qualanix.comeandgo.registry.ModEntities;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_10072;
import net.minecraft.class_11659;
import net.minecraft.class_12075;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_953;

import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

class ThrownMaceRendererTest {
	@Test
	@SuppressWarnings("unchecked")
	void rendererDrawsTheMaceScaledFacingTheCameraAndTumbling() {
		class_953<ThrownMaceEntity> renderer = (class_953<ThrownMaceEntity>) EntityRendererRegistry.FACTORIES
				.get(ModEntities.THROWN_MACE).create(new class_5617.class_5618());
		ThrownMaceEntity thrown = ModEntities.THROWN_MACE.create(new class_1937(class_1937.field_25179, true));
		// Set to 4 so that the expected tumble below is 4 × 0.65 = 2.6 radians about X.
		thrown.field_6012 = 4;
		class_10072 state = renderer.method_62547();
		renderer.method_62548(thrown, state, 0);
		class_4587 matrices = new class_4587();
		class_11659 queue = new class_11659();
		class_12075 camera = new class_12075();
		camera.field_63081.rotateY(0.5f);

		renderer.method_62550(state, matrices, queue, camera);
		assertEquals(1, queue.submitted.size());
		// JOML post-multiplies, so a model point is tumbled first, then turned by the camera
		// rotation, then scaled by 1.15.
		Matrix4f expected = new Matrix4f().scale(1.15f).rotate(camera.field_63081).rotateX(4 * 0.65f);
		assertTrue(expected.equals(queue.submitted.get(0).matrix(), 1e-5f));
		// The stack is back at identity afterwards, which shows every push the renderer made was
		// popped.
		assertEquals(new Matrix4f(), matrices.peek());
	}

	@Test
	void clientSideMaceMovesByItsVelocity() {
		class_1937 world = new class_1937(class_1937.field_25179, true);
		ThrownMaceEntity thrown = ModEntities.THROWN_MACE.create(world);
		world.method_8649(thrown);
		thrown.method_18799(new class_243(1, 0, 0));
		world.tick();
		assertEquals(1, thrown.method_23317());
	}
}
