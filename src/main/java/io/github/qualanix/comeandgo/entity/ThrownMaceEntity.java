/*
 * Simulates a thrown mace that flies out, strikes at most one living target and then flies back to
 * its thrower. The mace never hits anything on the client; there it only moves by its synced
 * velocity. Each server tick first checks the owner and the throw tracker and enforces a timeout.
 * It then runs either the outbound step, which raycasts blocks, sweeps for entities and applies
 * gravity, or the return step, which steers toward the owner and finishes within the pickup
 * radius. The item, spin mode, returning flag and hit flag live in synced entity data, and every
 * field is saved to and restored from storage.
 */
package io.github.qualanix.comeandgo.entity;

import io.github.qualanix.comeandgo.api.ThrownMaceEvents;
import io.github.qualanix.comeandgo.registry.ModDamageTypes;
import io.github.qualanix.comeandgo.registry.ModEntities;
import io.github.qualanix.comeandgo.throwing.ActiveThrownMaceTracker;
import io.github.qualanix.comeandgo.throwing.ThrownMaceConstants;
import io.github.qualanix.comeandgo.throwing.ThrownMaceDamageCalculator;
import io.github.qualanix.comeandgo.throwing.ThrownMaceDurability;
import io.github.qualanix.comeandgo.throwing.ThrownMaceSpinMode;
import io.github.qualanix.comeandgo.throwing.ThrownMaceThrowParameters;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1560;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_3856;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_7924;

public class ThrownMaceEntity extends class_1297 implements class_3856 {
	/**
	 * These synced keys are registered once per class, and method_5693 gives each one its default
	 * value.
	 */
	private static final class_2940<class_1799> DATA_ITEM = class_2945.method_12791(
			ThrownMaceEntity.class, class_2943.field_13322);
	private static final class_2940<Integer> DATA_SPIN_MODE = class_2945.method_12791(
			ThrownMaceEntity.class, class_2943.field_13327);
	private static final class_2940<Boolean> DATA_RETURNING = class_2945.method_12791(
			ThrownMaceEntity.class, class_2943.field_13323);
	private static final class_2940<Boolean> DATA_HAS_DAMAGED_ENTITY = class_2945.method_12791(
			ThrownMaceEntity.class, class_2943.field_13323);

	/**
	 * The owner is held by UUID and looked up again each tick through getOwner, so a missing or
	 * logged-out owner shows up as null.
	 */
	private UUID ownerUuid;
	private class_243 origin = class_243.field_1353;
	/**
	 * This counts ticks since the throw. It is saved, so the timeout still holds across a reload.
	 */
	private int timeoutAge;
	private double maxRange = ThrownMaceConstants.MAX_RANGE;
	private double returnVelocity = ThrownMaceConstants.RETURN_VELOCITY;
	private double gravity = ThrownMaceConstants.GRAVITY_PER_TICK;

	public ThrownMaceEntity(class_1299<? extends ThrownMaceEntity> entityType, class_1937 level) {
		super(entityType, level);
		// field_5960 starts cleared and is set only when startReturn runs.
		field_5960 = false;
	}

	public ThrownMaceEntity(class_3218 level, class_3222 owner, class_1799 stack, class_243 origin,
			ThrownMaceThrowParameters parameters) {
		this(ModEntities.THROWN_MACE, level);
		this.ownerUuid = owner.method_5667();
		this.origin = origin;
		this.maxRange = parameters.maxRange();
		this.returnVelocity = parameters.returnVelocity();
		this.gravity = parameters.gravity();
		this.setItem(stack);
		this.setSpinMode(ThrownMaceSpinMode.random(owner.method_59922()));
	}

	@Override
	protected void method_5693(class_2945.class_9222 builder) {
		// These defaults apply until the throw constructor or method_5749 overwrites them.
		builder.method_56912(DATA_ITEM, class_1799.field_8037);
		builder.method_56912(DATA_SPIN_MODE, ThrownMaceSpinMode.HORIZONTAL.ordinal());
		builder.method_56912(DATA_RETURNING, false);
		builder.method_56912(DATA_HAS_DAMAGED_ENTITY, false);
	}

	@Override
	public void method_5773() {
		super.method_5773();
		timeoutAge++;

		// When method_8608 is true the mace only moves by its current velocity. Ownership, the
		// timeout and hit checks run only on the other side.
		if (method_73183().method_8608()) {
			method_5784(class_1313.field_6308, method_18798());
			return;
		}

		class_3218 serverLevel = (class_3218) method_73183();
		class_3222 owner = getOwner(serverLevel);
		// A failed owner or tracker check short-circuits the timeout test. Either failure discards
		// the mace and clears its tracker entry.
		if (!reconcileTracker(owner) || timeoutAge >= ThrownMaceConstants.TIMEOUT_TICKS) {
			discardAndClear(owner);
			return;
		}

		if (isReturning()) {
			tickReturning(serverLevel, owner);
		} else {
			tickOutbound(serverLevel, owner);
		}
	}

	/**
	 * Returns false when the owner is gone, dead or in another dimension; otherwise makes sure the tracker
	 * knows this mace, registering it if needed.
	 */
	private boolean reconcileTracker(class_3222 owner) {
		// A null UUID comes from a save with a blank owner_uuid.
		if (ownerUuid == null) {
			return false;
		}
		if (owner == null || owner.method_31481() || !owner.method_5805()
				|| owner.method_51469().method_27983() != method_73183().method_27983()) {
			return false;
		}
		// A mace restored from storage is not yet known to the tracker, so it registers here. If
		// tryRegister refuses, the caller discards the mace.
		if (ActiveThrownMaceTracker.isKnown(ownerUuid, method_5667())) {
			return true;
		}
		return ActiveThrownMaceTracker.tryRegister(owner, method_5667());
	}

	/**
	 * An entity hit takes priority over blocks and starts the return at once. Otherwise the mace
	 * moves to the end of the ray and turns back on a block hit or at maxRange. Gravity is applied
	 * only when the flight continues, so velocity (0, 0, 1) with gravity 0.05 becomes (0, -0.05,
	 * 1).
	 */
	private void tickOutbound(class_3218 level, class_3222 owner) {
		class_243 from = method_73189();
		class_243 velocity = method_18798();
		class_243 rayEnd = from.method_1019(velocity);
		class_3965 blockHit = level.method_17742(new class_3959(from, rayEnd, class_3959.class_3960.field_17558,
				class_3959.class_242.field_1348, this));
		// A result type other than field_1333 shortens the segment to the block contact, so
		// entities behind the block are not swept.
		if (blockHit.method_17783() != class_239.class_240.field_1333) {
			rayEnd = blockHit.method_17784();
		}

		class_3966 entityHit = findEntityHit(from, rayEnd, owner);
		if (entityHit != null && entityHit.method_17782() instanceof class_1309 target) {
			method_33574(entityHit.method_17784());
			handleEntityContact(level, owner, target, entityHit.method_17784());
			startReturn();
			return;
		}

		method_33574(rayEnd);
		// Distance is measured in a straight line from origin after the move. With maxRange 30, a
		// mace that ends at 30.2 blocks turns back.
		if (blockHit.method_17783() != class_239.class_240.field_1333
				|| origin.method_1022(method_73189()) >= maxRange) {
			startReturn();
			return;
		}

		method_18799(velocity.method_1031(0.0D, -gravity, 0.0D));
	}

	private void tickReturning(class_3218 level, class_3222 owner) {
		class_243 handTarget = owner.method_33571();
		class_243 toHand = handTarget.method_1020(method_73189());
		// Comparing squared lengths avoids a square root. A radius of 1.5 would mean a squared
		// distance of at most 2.25.
		if (toHand.method_1027() <= ThrownMaceConstants.PICKUP_RADIUS * ThrownMaceConstants.PICKUP_RADIUS) {
			completeReturn(owner);
			return;
		}

		// The target is taken again every tick, so the mace follows a moving owner at a constant
		// speed of returnVelocity. No block raycast is done on the way back.
		class_243 returnVelocityVector = toHand.method_1029().method_1021(returnVelocity);
		class_243 from = method_73189();
		class_243 rayEnd = from.method_1019(returnVelocityVector);

		// A mace that has not yet hurt anything can still strike on its way back. The move then
		// stops at the hit point, but the mace keeps its homing velocity.
		if (!hasDamagedEntity()) {
			class_3966 entityHit = findEntityHit(from, rayEnd, owner);
			if (entityHit != null && entityHit.method_17782() instanceof class_1309 target) {
				method_33574(entityHit.method_17784());
				handleEntityContact(level, owner, target, entityHit.method_17784());
				method_18799(returnVelocityVector);
				return;
			}
		}

		method_18799(returnVelocityVector);
		method_33574(rayEnd);
	}

	private class_3966 findEntityHit(class_243 from, class_243 to, class_3222 owner) {
		// The sweep box covers the whole move and is widened by 0.35. Each candidate box is then
		// widened by 0.3 and clipped against the exact segment.
		class_238 sweepBounds = method_5829().method_18804(to.method_1020(from)).method_1014(0.35D);
		class_1297 nearest = null;
		class_243 nearestHit = null;
		double nearestDistance = Double.MAX_VALUE;

		for (class_1297 entity : method_73183().method_8333(this, sweepBounds,
				candidate -> canHitEntity(candidate, owner))) {
			class_238 entityBounds = entity.method_5829().method_1014(0.3D);
			Optional<class_243> clip = entityBounds.method_992(from, to);
			if (clip.isEmpty()) {
				continue;
			}

			// Squared distance from the start of the segment picks the nearest clip point. Without
			// a clip point, the result is null.
			double distance = from.method_1025(clip.get());
			if (distance < nearestDistance) {
				nearest = entity;
				nearestHit = clip.get();
				nearestDistance = distance;
			}
		}

		return nearest == null ? null : new class_3966(nearest, nearestHit);
	}

	private boolean canHitEntity(class_1297 candidate, class_3222 owner) {
		// Candidates must be living, alive and not the owner, and players for which method_7325 is
		// true are skipped. Only then does the target's own method_5732 decide.
		if (!(candidate instanceof class_1309 livingEntity) || candidate == owner || !candidate.method_5805()) {
			return false;
		}
		if (candidate instanceof class_1657 player && player.method_7325()) {
			return false;
		}
		return livingEntity.method_5732();
	}

	private void handleEntityContact(class_3218 level, class_3222 owner, class_1309 target, class_243 hitPos) {
		// Only one successful contact is allowed per throw. Later touches on either leg return
		// here.
		if (hasDamagedEntity()) {
			return;
		}

		// A class_1560 target takes no damage but is moved elsewhere. The hit flag is set even if
		// every teleport try fails.
		if (target instanceof class_1560 enderMan) {
			attemptEndermanTeleport(enderMan);
			setHasDamagedEntity(true);
			return;
		}

		class_1799 stack = method_7495();
		class_1282 source = level.method_48963().method_48797(ModDamageTypes.THROWN_MACE, this, owner);
		float damage = ThrownMaceDamageCalculator.calculate(this, owner, target, stack, hitPos);
		// When damage is refused the flag stays false, so a later tick, including one on the
		// return leg, may try again. Sound, enchantments, effects, durability and the event follow
		// only a successful hit.
		if (!target.method_64397(level, source, damage)) {
			return;
		}

		level.method_43128(null, hitPos.field_1352, hitPos.field_1351, hitPos.field_1350, class_3417.field_49784,
				class_3419.field_15248, 0.5f, 1.0f);
		applyFireAspect(level, target, stack);
		applyKnockback(level, owner, target, stack);
		applyVanillaMaceHitEffects(level, owner, target);
		ThrownMaceDurability.damageOriginalMace(owner, stack, 1);
		ThrownMaceEvents.HIT_ENTITY.invoker().onHitEntity(this, owner, target, stack);
		setHasDamagedEntity(true);
	}

	private void applyVanillaMaceHitEffects(class_3218 level, class_3222 owner, class_1309 target) {
		// The owner heals by 1.0, and the sound plays only if health actually rose, so an owner
		// already at full health hears nothing.
		float healthBefore = owner.method_6032();
		owner.method_6025(1.0f);
		if (owner.method_6032() > healthBefore) {
			level.method_43128(null, owner.method_23317(), owner.method_23318(), owner.method_23321(),
					class_3417.field_38923, class_3419.field_15248, 0.5f, 1.05f);
		}

		// The effect lasts 20 ticks at amplifier 0, and its sound plays only when method_37222
		// reports that it was applied.
		if (target.method_37222(new class_1293(class_1294.field_5909, 20, 0, false, true), owner)) {
			level.method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(),
					class_3417.field_14863, class_3419.field_15248, 1.0f, 1.0f);
		}
	}

	private void applyFireAspect(class_3218 level, class_1309 target, class_1799 stack) {
		// The enchantment level is read from the level's registry, so a stack without the
		// enchantment gives 0 and nothing happens.
		int fireAspect = class_1890.method_8225(
				level.method_30349()
						.method_30530(class_7924.field_41265)
						.method_46747(class_1893.field_9124),
				stack);
		if (fireAspect > 0) {
			// Level 2 passes 160.
			target.method_56073(fireAspect * 80);
		}
	}

	private void applyKnockback(class_3218 level, class_3222 owner, class_1309 target, class_1799 stack) {
		int knockback = class_1890.method_8225(
				level.method_30349()
						.method_30530(class_7924.field_41265)
						.method_46747(class_1893.field_9121),
				stack);
		if (knockback > 0) {
			// The strength is half the enchantment level, so level 2 gives 1.0. The direction is
			// the horizontal vector from the target to the owner.
			target.method_6005(knockback * 0.5, owner.method_23317() - target.method_23317(),
					owner.method_23321() - target.method_23321());
		}
	}

	private void attemptEndermanTeleport(class_1560 enderMan) {
		// Each try picks x and z within ±16 blocks and y within -8 to +7 blocks, clamped to the
		// level's height bounds. The first success ends the loop, and after 16 failures the target
		// stays where it is.
		for (int attempt = 0; attempt < 16; attempt++) {
			double x = enderMan.method_23317() + (enderMan.method_59922().method_43058() - 0.5D) * 32.0D;
			double y = class_3532.method_15350(
					enderMan.method_23318() + (enderMan.method_59922().method_43048(16) - 8),
					method_73183().method_31607(),
					method_73183().method_31600());
			double z = enderMan.method_23321() + (enderMan.method_59922().method_43058() - 0.5D) * 32.0D;
			if (enderMan.method_6082(x, y, z, true)) {
				return;
			}
		}
	}

	/**
	 * Calling this a second time does nothing, so START_RETURN fires once per throw.
	 */
	public void startReturn() {
		if (!isReturning()) {
			setReturning(true);
			// The returning mace passes through blocks on its way back.
			field_5960 = true;
			ThrownMaceEvents.START_RETURN.invoker().onStartReturn(this);
		}
	}

	private void completeReturn(class_3222 owner) {
		// The event fires before discard, while the mace is still in the world.
		ThrownMaceEvents.COMPLETE_RETURN.invoker().onCompleteReturn(this, owner);
		discardAndClear(owner);
	}

	private void discardAndClear(class_3222 owner) {
		if (ownerUuid != null) {
			ActiveThrownMaceTracker.clear(ownerUuid, method_5667());
		}
		method_31472();
	}

	/**
	 * Any removal on the server also releases the tracker entry, including a removal that bypasses
	 * discardAndClear.
	 */
	@Override
	public void method_64615(class_1297.class_5529 reason) {
		if (!method_73183().method_8608() && ownerUuid != null) {
			ActiveThrownMaceTracker.clear(ownerUuid, method_5667());
		}
		super.method_64615(reason);
	}

	@Override
	protected void method_5652(class_11372 output) {
		// A null owner is left out, and method_5749 reads the resulting blank string back as null.
		if (ownerUuid != null) {
			output.method_71469("owner_uuid", ownerUuid.toString());
		}
		output.method_71463("origin_x", origin.field_1352);
		output.method_71463("origin_y", origin.field_1351);
		output.method_71463("origin_z", origin.field_1350);
		output.method_71468("item", class_1799.field_49266, method_7495());
		output.method_71465("spin_mode", getSpinMode().ordinal());
		output.method_71472("returning", isReturning());
		output.method_71472("has_damaged_entity", hasDamagedEntity());
		output.method_71465("timeout_age", timeoutAge);
		output.method_71463("max_range", maxRange);
		output.method_71463("return_velocity", returnVelocity);
		output.method_71463("gravity", gravity);
	}

	@Override
	protected void method_5749(class_11368 input) {
		String owner = input.method_71428("owner_uuid", "");
		// UUID.fromString throws IllegalArgumentException if a non-blank value is malformed.
		ownerUuid = owner.isBlank() ? null : UUID.fromString(owner);
		// A missing origin falls back to the current position, so the range check counts from
		// where the mace was loaded.
		origin = new class_243(
				input.method_71422("origin_x", method_23317()),
				input.method_71422("origin_y", method_23318()),
				input.method_71422("origin_z", method_23321()));
		setItem(input.method_71426("item", class_1799.field_49266).orElse(class_1799.field_8037));
		setSpinMode(ThrownMaceSpinMode.byOrdinal(input.method_71424("spin_mode",
				ThrownMaceSpinMode.HORIZONTAL.ordinal())));
		setReturning(input.method_71433("returning", false));
		setHasDamagedEntity(input.method_71433("has_damaged_entity", false));
		timeoutAge = input.method_71424("timeout_age", 0);
		maxRange = input.method_71422("max_range", ThrownMaceConstants.MAX_RANGE);
		returnVelocity = input.method_71422("return_velocity", ThrownMaceConstants.RETURN_VELOCITY);
		gravity = input.method_71422("gravity", ThrownMaceConstants.GRAVITY_PER_TICK);
	}

	@Override
	public boolean method_5863() {
		return false;
	}

	@Override
	public boolean method_64397(class_3218 level, class_1282 source, float amount) {
		// Every incoming damage attempt is rejected.
		return false;
	}

	@Override
	public class_1799 method_7495() {
		return field_6011.method_12789(DATA_ITEM);
	}

	public void setItem(class_1799 stack) {
		// The stack passes through method_46651(1) before it is stored in synced data.
		field_6011.method_12778(DATA_ITEM, stack.method_46651(1));
	}

	public ThrownMaceSpinMode getSpinMode() {
		// The synced value is an ordinal, mapped back through byOrdinal in both get and load.
		return ThrownMaceSpinMode.byOrdinal(field_6011.method_12789(DATA_SPIN_MODE));
	}

	public void setSpinMode(ThrownMaceSpinMode spinMode) {
		field_6011.method_12778(DATA_SPIN_MODE, spinMode.ordinal());
	}

	public boolean isReturning() {
		return field_6011.method_12789(DATA_RETURNING);
	}

	private void setReturning(boolean returning) {
		field_6011.method_12778(DATA_RETURNING, returning);
	}

	public boolean hasDamagedEntity() {
		return field_6011.method_12789(DATA_HAS_DAMAGED_ENTITY);
	}

	private void setHasDamagedEntity(boolean hasDamagedEntity) {
		field_6011.method_12778(DATA_HAS_DAMAGED_ENTITY, hasDamagedEntity);
	}

	public class_243 getOrigin() {
		return origin;
	}

	private class_3222 getOwner(class_3218 level) {
		// This is null when no UUID is stored or when method_14602 finds no match.
		return ownerUuid == null ? null : level.method_8503().method_3760().method_14602(ownerUuid);
	}
}
