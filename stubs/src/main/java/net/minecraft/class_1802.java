// Stand-in for Minecraft's Items: the vanilla items the mod and the stand-in game use.
package net.minecraft;

public final class class_1802 {
	public static final class_1792 field_8162 = new class_1792(new class_1792.class_1793());
	public static final class_1792 field_49814 = new class_9362(new class_1792.class_1793().maxDamage(500));
	public static final class_1792 field_8597 = new class_1792(new class_1792.class_1793());
	public static final class_1792 field_8054 = new class_1792(new class_1792.class_1793());
}
