// Stand-in for Minecraft's Entity: position, velocity, box, data tracker, removal, save and load.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
	public boolean field_5960;
	public class_2945 field_6011;
	public int field_6012;
	public class_1937 world;
	public class_243 look = new class_243(0, 0, 1);
	public boolean onGround, swimming, riding, sneaking;
	public int fireTicks;
	private final class_1299<?> type;
	private final class_5819 random = new class_5819(System.nanoTime());
	private UUID uuid = UUID.randomUUID();
	private class_243 pos = class_243.field_1353, velocity = class_243.field_1353;
	private boolean removed;

	public class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
		class_2945.class_9222 builder = new class_2945.class_9222();
		method_5693(builder);
		field_6011 = builder.tracker;
	}

	protected abstract void method_5693(class_2945.class_9222 builder);

	protected abstract void method_5652(class_11372 view);

	protected abstract void method_5749(class_11368 view);

	/**
	 * This tick is empty, where the game's entity tick runs the base update for things such as
	 * fire and water state.
	 */
	public void method_5773() {
	}

	public class_1937 method_73183() {
		return world;
	}

	public class_243 method_73189() {
		return pos;
	}

	/**
	 * This adds the vector with no collision check, so the entity passes through solid cells and
	 * onGround is not updated, unlike the game's move.
	 */
	public void method_5784(class_1313 movementType, class_243 movement) {
		pos = pos.method_1019(movement);
	}

	public class_243 method_18798() {
		return velocity;
	}

	public void method_18799(class_243 velocity) {
		this.velocity = velocity;
	}

	public void method_33574(class_243 pos) {
		this.pos = pos;
	}

	public void method_5814(double x, double y, double z) {
		pos = new class_243(x, y, z);
	}

	public double method_23317() {
		return pos.field_1352;
	}

	public double method_23318() {
		return pos.field_1351;
	}

	public double method_23321() {
		return pos.field_1350;
	}

	public class_243 method_33571() {
		return pos.method_1031(0, type.eyeHeight, 0);
	}

	public class_243 method_5720() {
		return look;
	}

	public UUID method_5667() {
		return uuid;
	}

	public class_238 method_5829() {
		double half = type.width / 2;
		return new class_238(method_23317() - half, method_23318(), method_23321() - half,
				method_23317() + half, method_23318() + type.height, method_23321() + half);
	}

	public boolean method_31481() {
		return removed;
	}

	public boolean method_5805() {
		return !removed;
	}

	public boolean method_5732() {
		return true;
	}

	public boolean method_5863() {
		return false;
	}

	public boolean method_64397(class_3218 world, class_1282 source, float amount) {
		return false;
	}

	public void method_31472() {
		removed = true;
		method_64615(class_5529.DISCARDED);
	}

	public void method_64615(class_5529 reason) {
	}

	public class_5819 method_59922() {
		return random;
	}

	public void method_56073(int ticks) {
		fireTicks = ticks;
	}

	public boolean method_24828() {
		return onGround;
	}

	public boolean method_5681() {
		return swimming;
	}

	public boolean method_5765() {
		return riding;
	}

	public boolean method_18276() {
		return sneaking;
	}

	// The game's part of saving an entity with its chunk, then loading it into a new entity.
	public void save(class_11372 view) {
		view.values.put("UUID", uuid);
		view.values.put("Pos", pos);
		view.values.put("Motion", velocity);
		method_5652(view);
	}

	public void load(class_11368 view) {
		uuid = (UUID) view.values.get("UUID");
		pos = (class_243) view.values.get("Pos");
		velocity = (class_243) view.values.get("Motion");
		method_5749(view);
	}

	public enum class_5529 {
		DISCARDED
	}
}
