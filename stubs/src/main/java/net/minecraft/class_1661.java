// Stand-in for Minecraft's PlayerInventory: 36 slots, the first nine the hotbar.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
	private final class_1799[] stacks = new class_1799[36];
	private int selectedSlot;

	public class_1661() {
		Arrays.fill(stacks, class_1799.field_8037);
	}

	public static boolean method_7380(int slot) {
		return slot >= 0 && slot < 9;
	}

	public int method_67532() {
		return selectedSlot;
	}

	public void method_61496(int slot) {
		selectedSlot = slot;
	}

	/**
	 * Gives 36, whereas Minecraft's inventory size also counts armor and offhand slots.
	 */
	public int method_5439() {
		return stacks.length;
	}

	public class_1799 method_5438(int slot) {
		return stacks[slot];
	}

	public void method_5447(int slot, class_1799 stack) {
		stacks[slot] = stack;
	}
}
