// Stand-in for Minecraft's ItemGroups: the Ingredients tab, built through Fabric's modifyEntriesEvent.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public final class class_7706 {
	public static final class_5321<class_1761> field_41062 = class_5321.vanilla(class_7924.ITEM_GROUP, "ingredients");

	public static List<class_1799> ingredients() {
		// The list starts with only two stacks, where the game's Ingredients tab holds many more.
		FabricItemGroupEntries entries = new FabricItemGroupEntries(new ArrayList<>(List.of(
				new class_1799(class_1802.field_8597, 1), new class_1799(class_1802.field_8054, 1))));
		ItemGroupEvents.modifyEntriesEvent(field_41062).invoker().modifyEntries(entries);
		return entries.stacks;
	}
}
