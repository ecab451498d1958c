// Stand-in for Minecraft's LivingEntity: health, damage, healing, status effects, knockback, teleport.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
	public final Map<class_6880<?>, class_1293> effects = new HashMap<>();
	public float health = 20;

	public class_1309(class_1299<? extends class_1309> type, class_1937 world) {
		super(type, world);
	}

	@Override
	protected void method_5693(class_2945.class_9222 builder) {
	}

	@Override
	protected void method_5652(class_11372 view) {
	}

	@Override
	protected void method_5749(class_11368 view) {
	}

	@Override
	public boolean method_5805() {
		return super.method_5805() && health > 0;
	}

	@Override
	public boolean method_5863() {
		return true;
	}

	@Override
	public boolean method_64397(class_3218 world, class_1282 source, float amount) {
		if (!method_5805()) {
			return false;
		}
		// The full amount is subtracted with no armor, effects or hurt cooldown, unlike the game.
		health = Math.max(0, health - amount);
		return true;
	}

	public float method_6032() {
		return health;
	}

	public void method_6025(float amount) {
		// Health is capped at a fixed 20, where the game caps it at the max health attribute.
		health = Math.min(20, health + amount);
	}

	public boolean method_37222(class_1293 effect, class_1297 source) {
		effects.put(effect.effect(), effect);
		return true;
	}

	// Pushes away from the direction (x, z), as the game does.
	public void method_6005(double strength, double x, double z) {
		class_243 push = new class_243(x, 0, z).method_1029().method_1021(strength);
		class_243 v = method_18798();
		method_18799(new class_243(v.field_1352 / 2 - push.field_1352,
				method_24828() ? Math.min(0.4, v.field_1351 / 2 + strength) : v.field_1351, v.field_1350 / 2 - push.field_1350));
	}

	public boolean method_6082(double x, double y, double z, boolean particles) {
		method_5814(x, y, z);
		return true;
	}
}
