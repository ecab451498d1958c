// Stand-in for Minecraft's LootTable: built from pools as the game loads it, then rolled with a random.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;

public class class_52 {
	private final List<class_55.class_56> pools;

	private class_52(List<class_55.class_56> pools) {
		this.pools = pools;
	}

	// Loads an entity type's table, letting Fabric's MODIFY listeners add to it (the stand-in has no vanilla pools).
	public static class_52 load(class_1299<?> type, LootTableSource source) {
		class_53 builder = new class_53();
		LootTableEvents.MODIFY.invoker().modifyLootTable(type.method_16351().orElseThrow(), builder, source,
				new class_5455());
		return new class_52(builder.pools);
	}

	public List<class_1799> roll(class_5819 random) {
		List<class_1799> drops = new ArrayList<>();
		for (class_55.class_56 pool : pools) {
			pool.roll(random, drops);
		}
		return drops;
	}

	public static class class_53 {
		private final List<class_55.class_56> pools = new ArrayList<>();

		public class_53 method_336(class_55.class_56 pool) {
			pools.add(pool);
			return this;
		}
	}
}
