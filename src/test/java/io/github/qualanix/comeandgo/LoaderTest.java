/*
 * Checks, once the loader has run, that the registries hold the mod's two items and the
 * thrown-mace entity type under the mod's ids. It also checks that right-clicking with the vanilla
 * mace in slot 0 consumes the use and puts exactly one thrown mace into the world.
 */
package io.github.qualanix.comeandgo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.github.qualanix.comeandgo.entity.ThrownMaceEntity;
import io.github.qualanix.comeandgo.registry.ModEntities;
import io.github.qualanix.comeandgo.registry.ModItems;

import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class LoaderTest {
	@Test
	void loaderRegistersTheModAndWeavesTheMaceMixin() {
		assertEquals(ModItems.PUTRID_DISGUST, class_7923.field_41178.entries.get(ComeAndGo.id("putrid_disgust")));
		assertEquals(ModItems.FORGOTTEN_SOURCE, class_7923.field_41178.entries.get(ComeAndGo.id("forgotten_source")));
		assertEquals(ModEntities.THROWN_MACE, class_7923.field_41177.entries.get(ComeAndGo.id("thrown_mace")));

		Scene scene = new Scene();
		assertEquals(class_1269.field_21466, scene.use());
		assertEquals(1, scene.world.entities.stream().filter(ThrownMaceEntity.class::isInstance).count());

		// With a plain item in slot 0, the call falls back to the stub Item's own use, which
		// answers PASS.
		scene.player.method_31548().method_5447(0, new class_1799(class_1802.field_8054, 1));
		assertEquals(class_1269.field_5811, scene.use());
	}
}
