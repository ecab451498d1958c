// Stand-in for Minecraft's Item, with the vanilla answers of the use methods.
package net.minecraft;

public class class_1792 {
	final class_1793 settings;

	/**
	 * Accepts settings without an item key, whereas Minecraft's Item constructor throws in that
	 * case.
	 */
	public class_1792(class_1793 settings) {
		this.settings = settings;
	}

	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		return class_1269.field_5811;
	}

	public int method_7881(class_1799 stack, class_1309 user) {
		return 0;
	}

	public class_1839 method_7853(class_1799 stack) {
		return class_1839.field_8952;
	}

	public boolean method_7838(class_1799 stack) {
		return false;
	}

	public boolean method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
		return false;
	}

	public static class class_1793 {
		int maxCount = 64, maxDamage;
		class_5321<class_1792> key;

		public class_1793 method_7889(int maxCount) {
			this.maxCount = maxCount;
			return this;
		}

		public class_1793 method_63686(class_5321<class_1792> key) {
			this.key = key;
			return this;
		}

		class_1793 maxDamage(int maxDamage) {
			this.maxDamage = maxDamage;
			maxCount = 1;
			return this;
		}
	}
}
