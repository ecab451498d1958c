// Stand-in for Minecraft's World: its entities, a set of solid block cells, the sounds played.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

public class class_1937 {
	public static final class_5321<class_1937> field_25179 = class_5321.vanilla(class_7924.DIMENSION, "overworld");
	public static final class_5321<class_1937> field_25180 = class_5321.vanilla(class_7924.DIMENSION, "the_nether");
	public final List<class_1297> entities = new ArrayList<>();
	public final Set<List<Integer>> solidBlocks = new HashSet<>();
	public final List<class_3414> sounds = new ArrayList<>();
	private final class_5321<class_1937> key;
	private final boolean client;
	private final class_8109 damageSources = new class_8109();
	private final class_5455 registryManager = new class_5455();

	public class_1937(class_5321<class_1937> key, boolean client) {
		this.key = key;
		this.client = client;
	}

	public boolean method_8608() {
		return client;
	}

	public class_5321<class_1937> method_27983() {
		return key;
	}

	// Steps along the segment and stops in the first solid cell.
	public class_3965 method_17742(class_3959 context) {
		class_243 delta = context.end.method_1020(context.start);
		// Points are sampled 0.05 apart instead of stepping cell by cell as the game does. A
		// segment of length 1 gets 20 steps, so a hit can land up to 0.05 inside the cell, and a
		// clipped corner can be missed.
		int steps = Math.max(1, (int) Math.ceil(Math.sqrt(delta.method_1027()) / 0.05));
		for (int i = 0; i <= steps; i++) {
			class_243 point = context.start.method_1019(delta.method_1021((double) i / steps));
			if (solidBlocks.contains(List.of((int) Math.floor(point.field_1352), (int) Math.floor(point.field_1351),
					(int) Math.floor(point.field_1350)))) {
				return new class_3965(point, class_239.class_240.BLOCK);
			}
		}
		return new class_3965(context.end, class_239.class_240.field_1333);
	}

	public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
		return entities.stream().filter(entity -> entity != except && !entity.method_31481()
				&& entity.method_5829().intersects(box) && predicate.test(entity)).toList();
	}

	public class_8109 method_48963() {
		return damageSources;
	}

	public void method_43128(class_1657 source, double x, double y, double z, class_3414 sound, class_3419 category,
			float volume, float pitch) {
		sounds.add(sound);
	}

	public class_5455 method_30349() {
		return registryManager;
	}

	/**
	 * The limits -64 and 319 are fixed for every world, including the nether, which spans 0 to 255
	 * in the game.
	 */
	public int method_31607() {
		return -64;
	}

	public int method_31600() {
		return 319;
	}

	public boolean method_8649(class_1297 entity) {
		entity.world = this;
		return entities.add(entity);
	}

	public void tick() {
		for (class_1297 entity : List.copyOf(entities)) {
			if (!entity.method_31481()) {
				entity.field_6012++;
				entity.method_5773();
			}
		}
		entities.removeIf(class_1297::method_31481);
	}
}
