package io.github.qualanix.comeandgo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.qualanix.comeandgo.entity.ThrownMaceEntity;
import io.github.qualanix.comeandgo.registry.ModEntities;
import io.github.qualanix.comeandgo.throwing.ActiveThrownMaceTracker;

import java.util.function.Consumer;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1893;
import net.minecraft.class_2735;

import org.junit.jupiter.api.Test;

class ThrownMaceLifecycleTest {
	@Test
	void hotbarStaysOnTheThrowingSlotUntilTheMaceIsBack() {
		Scene scene = new Scene();
		scene.use();
		// Choosing slot 3 while the mace is out must be undone on the next tick. The player's
		// connection must also have been sent a class_2735 for slot 0.
		scene.player.method_31548().method_61496(3);
		scene.server.tick();
		assertEquals(0, scene.player.method_31548().method_67532());
		assertTrue(scene.player.field_13987.sent.contains(new class_2735(0)));

		scene.tickUntilBack();
		// Once the mace is back, the same change of slot sticks.
		scene.player.method_31548().method_61496(3);
		scene.server.tick();
		assertEquals(3, scene.player.method_31548().method_67532());
	}

	@Test
	void ownerWhoLeavesDiesOrChangesDimensionLosesTheMaceInFlight() {
		Scene left = new Scene();
		left.use();
		// Leaving clears the tracker at once, before any tick, and the entity is gone by the next
		// tick.
		left.server.method_3760().leave(left.player);
		assertFalse(ActiveThrownMaceTracker.hasActive(left.player));
		left.server.tick();
		assertNull(left.thrown());

		assertLosesTheMaceAndCanThrowAgain(scene -> scene.player.health = 0);
		assertLosesTheMaceAndCanThrowAgain(scene -> scene.player.world = scene.server.nether);
	}

	private static void assertLosesTheMaceAndCanThrowAgain(Consumer<Scene> change) {
		Scene scene = new Scene();
		scene.use();
		ThrownMaceEntity thrown = scene.thrown();
		change.accept(scene);
		// One tick after the change is enough for the mace to be removed.
		scene.server.tick();
		assertTrue(thrown.method_31481());
		// Health is set back so the death case can use the item again. A use must give field_5814
		// until endCooldown, then field_21466.
		scene.player.health = 20;
		assertEquals(class_1269.field_5814, scene.use());
		scene.endCooldown();
		assertEquals(class_1269.field_21466, scene.use());
	}

	@Test
	void maceThatNeverComesBackIsGoneAfter200Ticks() {
		Scene scene = new Scene();
		scene.use();
		// The owner is too far away for the mace to reach, so only its lifetime can remove it. It
		// is still present after 199 ticks and gone on the 200th.
		scene.player.method_5814(1000, 0, 0);
		for (int tick = 1; tick < 200; tick++) {
			scene.server.tick();
		}
		assertNotNull(scene.thrown());
		scene.server.tick();
		assertNull(scene.thrown());
		assertFalse(ActiveThrownMaceTracker.hasActive(scene.player));
	}

	@Test
	void maceSavedMidFlightCarriesOnAfterLoading() {
		Scene scene = new Scene();
		// Durability damage of 7 and an enchantment must survive the save and load below.
		scene.mace.method_7974(7);
		scene.mace.enchantments.put(class_1893.field_9121.value(), 2);
		class_1309 mob = scene.spawn(class_1299.field_25751, 4);
		scene.use();
		ThrownMaceEntity thrown = scene.thrown();
		// Ticking until the hit puts the damaged-entity flag into the saved state.
		while (!thrown.hasDamagedEntity()) {
			scene.server.tick();
		}
		float health = mob.health;
		class_11372 saved = new class_11372();
		thrown.save(saved);
		// The original is removed so that only the loaded copy can fly back.
		thrown.method_31472();

		ThrownMaceEntity loaded = ModEntities.THROWN_MACE.create(scene.world);
		loaded.load(new class_11368(saved));
		scene.world.method_8649(loaded);
		assertEquals(thrown.method_5667(), loaded.method_5667());
		assertEquals(7, loaded.method_7495().method_7919());
		assertEquals(thrown.method_7495().enchantments, loaded.method_7495().enchantments);
		assertEquals(thrown.isReturning(), loaded.isReturning());
		assertTrue(loaded.hasDamagedEntity());

		// The loaded mace must reach the player, ending within 1.25 of method_33571(), without
		// hitting the mob a second time. The unchanged health shows that.
		assertTrue(scene.tickUntilBack() < 30);
		assertTrue(loaded.method_73189().method_1022(scene.player.method_33571()) <= 1.25);
		assertEquals(health, mob.health);
	}
}
