// Stand-in for Minecraft's ItemStack: item, count, damage and enchantment levels.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.Map;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);
	public static final Codec<class_1799> field_49266 = new Codec<>() {
	};
	public final Map<class_2960, Integer> enchantments = new HashMap<>();
	private final class_1792 item;
	private int count, damage;

	public class_1799(class_1792 item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean method_7960() {
		return item == class_1802.field_8162 || count <= 0;
	}

	public class_1792 method_7909() {
		return method_7960() ? class_1802.field_8162 : item;
	}

	public boolean method_31574(class_1792 item) {
		return method_7909() == item;
	}

	public class_1799 method_46651(int count) {
		class_1799 copy = new class_1799(item, count);
		copy.damage = damage;
		copy.enchantments.putAll(enchantments);
		return copy;
	}

	public Map<String, Object> method_57380() {
		return Map.of("damage", damage, "enchantments", enchantments);
	}

	public static boolean method_31577(class_1799 a, class_1799 b) {
		return a.method_7909() == b.method_7909() && a.method_57380().equals(b.method_57380());
	}

	public boolean method_7963() {
		return method_7936() > 0;
	}

	public int method_7919() {
		return damage;
	}

	/**
	 * The value is stored unclamped, where the game clamps it to the range from 0 to the max
	 * damage.
	 */
	public void method_7974(int damage) {
		this.damage = damage;
	}

	public int method_7936() {
		return item.settings.maxDamage;
	}

	public void method_7934(int amount) {
		count -= amount;
	}
}
