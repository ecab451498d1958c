// Stand-in for Minecraft's SoundEvents: the sounds the mod plays.
package net.minecraft;

/**
 * Unregistered records here; Minecraft registers each sound event.
 */
public final class class_3417 {
	public static final class_3414 field_14706 = new class_3414(class_2960.vanilla("entity.player.attack.sweep"));
	public static final class_3414 field_49784 = new class_3414(class_2960.vanilla("item.mace.smash_ground"));
	public static final class_3414 field_38923 = new class_3414(class_2960.vanilla("entity.allay.item_thrown"));
	public static final class_3414 field_14863 = new class_3414(class_2960.vanilla("entity.slime.attack"));
}
