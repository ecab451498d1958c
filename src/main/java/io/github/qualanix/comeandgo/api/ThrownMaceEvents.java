/*
 * Declares Fabric events that let other code hook into a thrown mace: changing throw parameters,
 * changing damage, reacting to an entity hit, and reacting to a return starting or completing.
 * Each event is array-backed, so its invoker calls every registered listener in registration
 * order.
 */
package io.github.qualanix.comeandgo.api;

import io.github.qualanix.comeandgo.entity.ThrownMaceEntity;
import io.github.qualanix.comeandgo.throwing.ThrownMaceThrowParameters;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_3222;

public final class ThrownMaceEvents {
	/**
	 * Every listener receives the same parameters instance, so any change one listener makes is
	 * visible to the listeners after it.
	 */
	public static final Event<ModifyThrowParameters> MODIFY_THROW_PARAMETERS = EventFactory.createArrayBacked(
			ModifyThrowParameters.class,
			listeners -> (player, stack, parameters) -> {
				for (ModifyThrowParameters listener : listeners) {
					listener.modify(player, stack, parameters);
				}
			});

	/**
	 * Damage is folded through the listeners: baseDamage stays fixed while currentDamage carries
	 * the previous result. For example, base 10, one listener adding 2 and then another doubling
	 * gives 24. With no listeners, the incoming currentDamage is returned unchanged.
	 */
	public static final Event<ModifyDamage> MODIFY_DAMAGE = EventFactory.createArrayBacked(
			ModifyDamage.class,
			listeners -> (entity, owner, target, stack, baseDamage, currentDamage, hitPos) -> {
				float result = currentDamage;
				for (ModifyDamage listener : listeners) {
					result = listener.modify(entity, owner, target, stack, baseDamage, result, hitPos);
				}
				return result;
			});

	public static final Event<HitEntity> HIT_ENTITY = EventFactory.createArrayBacked(
			HitEntity.class,
			listeners -> (entity, owner, target, stack) -> {
				for (HitEntity listener : listeners) {
					listener.onHitEntity(entity, owner, target, stack);
				}
			});

	public static final Event<StartReturn> START_RETURN = EventFactory.createArrayBacked(
			StartReturn.class,
			listeners -> entity -> {
				for (StartReturn listener : listeners) {
					listener.onStartReturn(entity);
				}
			});

	public static final Event<CompleteReturn> COMPLETE_RETURN = EventFactory.createArrayBacked(
			CompleteReturn.class,
			listeners -> (entity, owner) -> {
				for (CompleteReturn listener : listeners) {
					listener.onCompleteReturn(entity, owner);
				}
			});

	/**
	 * Only holds static events, so it is never instantiated.
	 */
	private ThrownMaceEvents() {
	}

	@FunctionalInterface
	public interface ModifyThrowParameters {
		void modify(class_3222 player, class_1799 stack, ThrownMaceThrowParameters parameters);
	}

	@FunctionalInterface
	public interface ModifyDamage {
		/**
		 * The returned value becomes currentDamage for the next listener and, after the last one,
		 * the event's result.
		 */
		float modify(ThrownMaceEntity entity, class_3222 owner, class_1309 target, class_1799 stack,
				float baseDamage, float currentDamage, class_243 hitPos);
	}

	@FunctionalInterface
	public interface HitEntity {
		void onHitEntity(ThrownMaceEntity entity, class_3222 owner, class_1309 target, class_1799 stack);
	}

	@FunctionalInterface
	public interface StartReturn {
		void onStartReturn(ThrownMaceEntity entity);
	}

	@FunctionalInterface
	public interface CompleteReturn {
		void onCompleteReturn(ThrownMaceEntity entity, class_3222 owner);
	}
}
