// Stand-in for Minecraft's Enchantments: the keys the mod reads.
package net.minecraft;

public final class class_1893 {
	public static final class_5321<class_1887> field_9124 = class_5321.vanilla(class_7924.field_41265, "fire_aspect");
	public static final class_5321<class_1887> field_9121 = class_5321.vanilla(class_7924.field_41265, "knockback");
}
