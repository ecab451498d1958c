/*
 * Checks where the mod's content appears. Each of its two items must land in the ingredients tab
 * directly after a chosen vanilla item, and Putrid Disgust must be added only to the piglin
 * brute's built-in loot table.
 */
package io.github.qualanix.comeandgo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.qualanix.comeandgo.registry.ModItems;

import java.util.List;

import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_52;
import net.minecraft.class_5819;
import net.minecraft.class_7706;

import org.junit.jupiter.api.Test;

class ModContentTest {
	@Test
	void ingredientsTabListsEachItemRightAfterItsNeighbour() {
		List<class_1792> items = class_7706.ingredients().stream().map(class_1799::method_7909).toList();
		assertEquals(items.indexOf(class_1802.field_8597) + 1, items.indexOf(ModItems.FORGOTTEN_SOURCE));
		assertEquals(items.indexOf(class_1802.field_8054) + 1, items.indexOf(ModItems.PUTRID_DISGUST));
	}

	@Test
	void onlyTheBuiltinPiglinBruteTableDropsPutridDisgustInThreeRollsOfFour() {
		// The seed is fixed, so the 400 rolls and the resulting count are the same on every run.
		class_5819 random = new class_5819(42);
		class_52 table = class_52.load(class_1299.field_25751, LootTableSource.VANILLA);
		long drops = 0;
		for (int roll = 0; roll < 400; roll++) {
			drops += table.roll(random).stream().filter(stack -> stack.method_31574(ModItems.PUTRID_DISGUST)).count();
		}
		// At three drops in four, 400 rolls average 300 drops, with a standard deviation near 8.7
		// (√(400 × 0.75 × 0.25)); the 270 to 330 window allows about 3.5 of them either side.
		assertTrue(drops > 270 && drops < 330, "drops " + drops);

		assertTrue(class_52.load(class_1299.ENDERMAN, LootTableSource.VANILLA).roll(random).isEmpty());
		assertTrue(class_52.load(class_1299.field_25751, LootTableSource.DATA_PACK).roll(random).isEmpty());
	}
}
