package io.github.qualanix.comeandgo;

import io.github.qualanix.comeandgo.entity.ThrownMaceEntity;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

// A server whose player stands on the ground at the origin, looks along +X and holds a vanilla mace in slot 0.
final class Scene {
	final MinecraftServer server = new MinecraftServer();
	final class_3218 world = server.overworld;
	final class_3222 player = server.method_3760().join(world);
	/**
	 * Tests read durability and cooldown from this reference after a throw.
	 */
	final class_1799 mace = new class_1799(class_1802.field_49814, 1);

	Scene() {
		player.look = new class_243(1, 0, 0);
		player.onGround = true;
		player.method_31548().method_5447(0, mace);
	}

	<T extends class_1309> T spawn(class_1299<T> type, double x) {
		// The mob is placed x blocks ahead on the player's line of sight, at y 0 and z 0.
		T mob = type.create(world);
		mob.method_5814(x, 0, 0);
		world.method_8649(mob);
		return mob;
	}

	// A right-click with the main hand, through the vanilla item as the game calls it.
	class_1269 use() {
		return player.method_6047().method_7909().method_7836(player.method_51469(), player, class_1268.field_5808);
	}

	/**
	 * Gives null when the player's world holds no thrown mace, and the first one found when it
	 * holds several.
	 */
	ThrownMaceEntity thrown() {
		return (ThrownMaceEntity) player.method_51469().entities.stream().filter(ThrownMaceEntity.class::isInstance)
				.findFirst().orElse(null);
	}

	// Ticks the server until no thrown mace is left (at most 300 ticks); returns the ticks it took.
	int tickUntilBack() {
		int ticks = 0;
		// The 300-tick cap stops a mace that never returns from hanging a test. A result of 300
		// may mean it was still out.
		while (thrown() != null && ticks < 300) {
			server.tick();
			ticks++;
		}
		return ticks;
	}

	/**
	 * Only player.method_7357() is ticked, 300 times, never the server, so a mace in flight does
	 * not move meanwhile.
	 */
	void endCooldown() {
		for (int i = 0; i < 300; i++) {
			player.method_7357().tick();
		}
	}
}
