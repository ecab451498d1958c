// Stand-in for Fabric API's FabricItemGroupEntries: a tab's stacks in order.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;

public class FabricItemGroupEntries {
	public final List<class_1799> stacks;

	public FabricItemGroupEntries(List<class_1799> stacks) {
		this.stacks = stacks;
	}

	// Inserts after the last stack of that item, or at the end when there is none.
	public void addAfter(class_1792 afterLast, class_1792... items) {
		int at = stacks.size();
		for (int i = 0; i < stacks.size(); i++) {
			if (stacks.get(i).method_31574(afterLast)) {
				at = i + 1;
			}
		}
		for (class_1792 item : items) {
			stacks.add(at++, new class_1799(item, 1));
		}
	}
}
