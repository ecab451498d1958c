// Stand-in for Minecraft's FlyingItemEntityRenderState.
package net.minecraft;

public class class_10072 {
	public final class_10444 field_55320 = new class_10444();
	public int field_61820, field_61821;
}
