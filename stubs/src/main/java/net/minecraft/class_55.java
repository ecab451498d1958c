// Stand-in for Minecraft's LootPool: when its conditions pass, each roll drops one of its entries.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_55 {
	public static class_56 method_347() {
		return new class_56();
	}

	public static class class_56 {
		private final List<class_219> conditions = new ArrayList<>();
		private final List<class_77> entries = new ArrayList<>();
		private class_44 rolls = new class_44(1);

		public class_56 method_352(class_44 rolls) {
			this.rolls = rolls;
			return this;
		}

		public class_56 method_356(class_219 condition) {
			conditions.add(condition);
			return this;
		}

		public class_56 method_351(class_77 entry) {
			entries.add(entry);
			return this;
		}

		void roll(class_5819 random, List<class_1799> drops) {
			for (class_219 condition : conditions) {
				if (random.nextFloat() >= condition.chance()) {
					return;
				}
			}
			for (int i = 0; i < rolls.value() && !entries.isEmpty(); i++) {
				// Picks uniformly, one item each; Minecraft weights entries and applies their
				// functions.
				drops.add(new class_1799(entries.get(random.method_43048(entries.size())).item(), 1));
			}
		}
	}
}
