// Stand-in for Minecraft's PlayerEntity: inventory, hands, cooldowns and the player's flags.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
	public class_1799 offHand = class_1799.field_8037;
	public boolean creative, spectator, gliding;
	private final class_1661 inventory = new class_1661();
	private final class_1796 cooldowns = new class_1796();

	protected class_1657(class_1937 world) {
		super(class_1299.PLAYER, world);
	}

	public boolean method_7325() {
		return spectator;
	}

	public boolean method_68878() {
		return creative;
	}

	public class_1796 method_7357() {
		return cooldowns;
	}

	public class_1661 method_31548() {
		return inventory;
	}

	public class_1799 method_6047() {
		return inventory.method_5438(inventory.method_67532());
	}

	public class_1799 method_6079() {
		return offHand;
	}

	public class_1799 method_5998(class_1268 hand) {
		return hand == class_1268.field_5808 ? method_6047() : offHand;
	}

	/**
	 * This does nothing, where the game starts the swing of the hand.
	 */
	public void method_23667(class_1268 hand, boolean fromServerPlayer) {
	}

	public boolean method_6128() {
		return gliding;
	}
}
