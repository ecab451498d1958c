/*
 * Plays whole throws through Scene, each test with a fresh server and the player at the origin
 * facing +X. Each test right-clicks, ticks until no thrown mace is left, then inspects the mobs,
 * the player and the stacks. Untouched piglin brutes keep 20 health, so 20 means no hit. Together
 * the tests cover damage, blocks and range, the returning pass, enchantments, durability,
 * cooldown, throw speed and API events.
 */
package io.github.qualanix.comeandgo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.qualanix.comeandgo.api.ThrownMaceEvents;
import io.github.qualanix.comeandgo.entity.ThrownMaceEntity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1269;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1560;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1893;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class ThrownMaceTest {
	@Test
	void thrownMaceHitsTheMobAheadAndComesBackToTheHand() {
		Scene scene = new Scene();
		class_1799 spare = new class_1799(class_1802.field_49814, 1);
		scene.player.method_31548().method_5447(7, spare);
		scene.player.health = 10;
		class_1309 mob = scene.spawn(class_1299.field_25751, 6);

		assertEquals(class_1269.field_21466, scene.use());
		assertTrue(scene.tickUntilBack() < 30);

		assertTrue(mob.health >= 12 && mob.health <= 15, "damage between 5 and 8, health " + mob.health);
		assertTrue(mob.effects.containsKey(class_1294.field_5909));
		// Health was set to 10 before the throw, so the thrower ends the throw one point up.
		assertEquals(11, scene.player.health);
		assertEquals(1, scene.mace.method_7919());
		assertTrue(scene.player.method_7357().method_7904(scene.mace));
		// The spare mace in slot 7 was never thrown, yet it is cooling down, because the cooldown
		// manager keys cooldowns by item rather than by stack.
		assertTrue(scene.player.method_7357().method_7904(spare));
		assertNull(scene.thrown());
	}

	@Test
	void damageGrowsWithDistanceAndListenersCanChangeItButNotBelowZero() {
		assertTrue(damageAt(3) < damageAt(11));

		Scene scene = new Scene();
		// The events are static and keep this listener for later tests, so it acts only for this
		// scene's player and returns current unchanged otherwise.
		ThrownMaceEvents.MODIFY_DAMAGE.register((entity, owner, target, stack, base, current, hitPos) ->
				owner == scene.player ? current - 100 : current);
		class_1309 mob = scene.spawn(class_1299.field_25751, 6);
		scene.use();
		scene.tickUntilBack();
		// current − 100 is far below zero, and health staying at 20 shows the damage is floored at
		// zero rather than healing the mob.
		assertEquals(20, mob.health);
		assertTrue(scene.thrown() == null && !scene.player.method_31548().method_5438(0).method_7960());
	}

	private static float damageAt(double distance) {
		Scene scene = new Scene();
		class_1309 mob = scene.spawn(class_1299.field_25751, distance);
		scene.use();
		scene.tickUntilBack();
		return 20 - mob.health;
	}

	@Test
	void aBlockOrTheMaximumRangeTurnsTheMaceBackWithoutDamage() {
		Scene walled = new Scene();
		// This block at x = 3, y = 1 stands between the player at the origin and the brute at x =
		// 6.
		walled.world.solidBlocks.add(List.of(3, 1, 0));
		class_1309 behindWall = walled.spawn(class_1299.field_25751, 6);
		walled.use();
		assertTrue(walled.tickUntilBack() < 30);
		assertEquals(20, behindWall.health);

		Scene open = new Scene();
		// Twenty blocks out lies beyond the point where the mace turns back.
		class_1309 outOfRange = open.spawn(class_1299.field_25751, 20);
		open.use();
		assertTrue(open.tickUntilBack() < 60);
		assertEquals(20, outOfRange.health);
	}

	@Test
	void returningMacePassesThroughBlocksAndHitsOnlyOnce() {
		Scene scene = new Scene();
		scene.use();
		ThrownMaceEntity thrown = scene.thrown();
		while (!thrown.isReturning()) {
			scene.server.tick();
		}
		double x = thrown.method_23317();
		// The returning mace flies toward the origin, so x − 2 lies ahead of it, and the two
		// stacked blocks form a wall it must pass through.
		scene.world.solidBlocks.add(List.of((int) x - 2, 0, 0));
		scene.world.solidBlocks.add(List.of((int) x - 2, 1, 0));
		class_1309 first = scene.spawn(class_1299.field_25751, x - 4);
		// Both brutes sit past the wall on the return path; only the nearer one may be hit.
		class_1309 second = scene.spawn(class_1299.field_25751, x - 8);

		assertTrue(scene.tickUntilBack() < 30);
		assertTrue(first.health < 20);
		assertEquals(20, second.health);
	}

	@Test
	void endermanTeleportsInsteadOfTakingDamage() {
		Scene scene = new Scene();
		class_1560 enderman = scene.spawn(class_1299.ENDERMAN, 6);
		scene.use();
		scene.tickUntilBack();
		assertEquals(20, enderman.health);
		assertNotEquals(6, enderman.method_23317());
	}

	@Test
	void fireAspectSetsFireAndKnockbackPushesAway() {
		Scene scene = new Scene();
		scene.mace.enchantments.put(class_1893.field_9124.value(), 2);
		scene.mace.enchantments.put(class_1893.field_9121.value(), 1);
		class_1309 mob = scene.spawn(class_1299.field_25751, 6);
		scene.use();
		scene.tickUntilBack();
		assertEquals(160, mob.fireTicks);
		// A positive x velocity means the mob was pushed away from the player, who throws along
		// +X.
		assertTrue(mob.method_18798().field_1352 > 0);
	}

	@Test
	void creativeMaceKeepsItsDurabilityAndALastPointMaceBreaks() {
		Scene creative = new Scene();
		creative.player.creative = true;
		creative.spawn(class_1299.field_25751, 6);
		creative.use();
		creative.tickUntilBack();
		assertEquals(0, creative.mace.method_7919());

		Scene worn = new Scene();
		// The stub mace item has max damage 500, so 499 leaves the mace one point from breaking.
		worn.mace.method_7974(499);
		worn.spawn(class_1299.field_25751, 6);
		worn.use();
		worn.tickUntilBack();
		assertTrue(worn.player.method_6047().method_7960());
	}

	@Test
	void secondUseFailsWhileInFlightOrCoolingDownAndOtherItemsPass() {
		Scene scene = new Scene();
		scene.use();
		assertEquals(class_1269.field_5814, scene.use());
		scene.endCooldown();
		// The cooldown is cleared but the first mace is still flying, so the use still fails.
		assertEquals(class_1269.field_5814, scene.use());
		scene.tickUntilBack();
		assertEquals(class_1269.field_21466, scene.use());
		scene.tickUntilBack();
		// Without endCooldown, the second throw's cooldown outlasts the flight, so the use fails
		// again.
		assertEquals(class_1269.field_5814, scene.use());
	}

	@Test
	void standingStillAndCrouchingAddSpeedButNotInTheAir() {
		// From a base speed of 1.35, standing on the ground gives 1.35 × 1.15 = 1.5525 and
		// crouching gives 1.35 × 1.25 = 1.6875, while in the air there is no bonus.
		assertEquals(1.35 * 1.15, throwSpeed(true, false), 1e-9);
		assertEquals(1.35 * 1.25, throwSpeed(true, true), 1e-9);
		assertEquals(1.35, throwSpeed(false, false), 1e-9);
	}

	private static double throwSpeed(boolean onGround, boolean sneaking) {
		Scene scene = new Scene();
		scene.player.onGround = onGround;
		scene.player.sneaking = sneaking;
		scene.use();
		return Math.sqrt(scene.thrown().method_18798().method_1027());
	}

	@Test
	void apiEventsFireWhereTheThrowReachesThem() {
		Scene scene = new Scene();
		class_3222 player = scene.player;
		List<String> fired = new ArrayList<>();
		ThrownMaceEvents.MODIFY_THROW_PARAMETERS.register((owner, stack, parameters) -> {
			if (owner == player) {
				parameters.setOutboundVelocity(2);
			}
		});
		ThrownMaceEvents.HIT_ENTITY.register((entity, owner, target, stack) -> fired.add(owner == player ? "hit" : ""));
		ThrownMaceEvents.START_RETURN.register(entity -> fired.add(entity == scene.thrown() ? "return" : ""));
		ThrownMaceEvents.COMPLETE_RETURN.register((entity, owner) -> fired.add(owner == player ? "back" : ""));
		scene.spawn(class_1299.field_25751, 6);

		scene.use();
		assertEquals(2, Math.sqrt(scene.thrown().method_18798().method_1027()), 1e-9);
		scene.tickUntilBack();
		// Throws from other tests also reach these static listeners and add empty strings;
		// dropping those leaves only this throw's sequence.
		assertEquals(List.of("hit", "return", "back"), fired.stream().filter(name -> !name.isEmpty()).toList());
	}
}
