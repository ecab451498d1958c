/*
 * Handles the use action for the throwable mace. startUsing refuses a stack on cooldown, or a
 * class_3222 player who already has a registered projectile, and throws only for class_3222
 * players. throwMace builds parameters and lets listeners adjust them. It then spawns a
 * ThrownMaceEntity from method_33571 along the normalized method_5720 direction. Only once the
 * spawn is accepted does it play a sound, call method_23667, register the projectile with
 * ActiveThrownMaceTracker and put every throwable stack on cooldown.
 */
package io.github.qualanix.comeandgo.throwing;

import io.github.qualanix.comeandgo.api.ThrownMaceEvents;
import io.github.qualanix.comeandgo.entity.ThrownMaceEntity;
import io.github.qualanix.comeandgo.registry.ModItems;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public final class ThrownMaceUseHandler {
    /**
     * The mixin returns this from its method_7881 hook for every class_1802.field_49814 stack.
     */
    public static final int USE_DURATION_TICKS = 1;

    private ThrownMaceUseHandler() {
    }

    public static class_1269 startUsing(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // field_5811 is returned for any stack that isThrowableMace rejects.
        if (!ModItems.isThrowableMace(stack.method_7909())) {
            return class_1269.field_5811;
        }

        // This test runs before the tracker check and also applies to players that are not
        // class_3222.
        if (player.method_7357().method_7904(stack)) {
            return class_1269.field_5814;
        }

        // Only class_3222 players are checked against the tracker; any other player skips this
        // refusal.
        if (player instanceof class_3222 serverPlayer && ActiveThrownMaceTracker.hasActive(serverPlayer)) {
            return class_1269.field_5814;
        }

        if (player instanceof class_3222 serverPlayer) {
            throwMace(stack, serverPlayer, hand);
        }

        // field_21466 is returned even when throwMace returns false, because its boolean result is
        // ignored here.
        return class_1269.field_21466;
    }

    public static boolean releaseUsing(class_1799 stack, class_1937 level, class_1309 entity, int timeLeft) {
        // This always returns false, so the mixin's method_7840 hook hands back false for the
        // mace.
        return false;
    }

    private static boolean throwMace(class_1799 stack, class_3222 player, class_1268 hand) {
        class_3218 serverLevel = player.method_51469();
        // Refuses once the owner already has MAX_ACTIVE_THROWN_MACES projectiles registered.
        if (!ActiveThrownMaceTracker.canThrow(player)) {
            return false;
        }

        ThrownMaceThrowParameters parameters = new ThrownMaceThrowParameters();
        // The movement bonus is applied before listeners run, so a listener sees the boosted speed
        // and can override it. For example, standing still while crouching gives 1.25 × 1.35 =
        // 1.6875.
        parameters.setOutboundVelocity(parameters.outboundVelocity() * velocityControlMultiplier(player));
        ThrownMaceEvents.MODIFY_THROW_PARAMETERS.invoker().modify(player, stack, parameters);

        class_243 origin = player.method_33571();
        class_243 direction = player.method_5720().method_1029();
        ThrownMaceEntity thrownMace = new ThrownMaceEntity(
            serverLevel,
            player,
            stack.method_46651(1),
            origin,
            parameters
        );
        // The spawn point sits 0.1 below origin on the field_1351 axis, while the constructor
        // received the unshifted origin.
        thrownMace.method_5814(origin.field_1352, origin.field_1351 - 0.1, origin.field_1350);
        // The direction was normalized, so the speed equals the final outboundVelocity.
        thrownMace.method_18799(direction.method_1021(parameters.outboundVelocity()));

        // When method_8649 returns false, the throw ends with no sound, swing, registration or
        // cooldown.
        if (!serverLevel.method_8649(thrownMace)) {
            return false;
        }

        serverLevel.method_43128(
            null,
            player.method_23317(),
            player.method_23318(),
            player.method_23321(),
            class_3417.field_14706,
            class_3419.field_15248,
            1.0F,
            1.0F
        );

        player.method_23667(hand, true);
        // The class_3222 overload also records the currently selected slot, which
        // enforceSelectedSlot then holds while the projectile stays registered.
        ActiveThrownMaceTracker.tryRegister(player, thrownMace.method_5667());
        applyCooldownFeedback(player);
        return true;
    }

    // Puts every throwable mace in the inventory on cooldown
    private static void applyCooldownFeedback(class_3222 player) {
        for (int slot = 0; slot < player.method_31548().method_5439(); slot++) {
            class_1799 stack = player.method_31548().method_5438(slot);
            if (ModItems.isThrowableMace(stack.method_7909())) {
                // Each matching slot gets its own call with THROW_COOLDOWN_TICKS, which is 300.
                player.method_7357().method_62835(stack, ThrownMaceConstants.THROW_COOLDOWN_TICKS);
            }
        }
    }

    // Standing still on the ground and crouching each add a small bonus to the throw speed
    private static double velocityControlMultiplier(class_3222 player) {
        class_243 movement = player.method_18798();
        double horizontalSpeed = Math.sqrt(movement.field_1352 * movement.field_1352
            + movement.field_1350 * movement.field_1350);
        // Horizontal speed is scaled against 0.12. For example, 0.06 gives a stillFactor of 0.5,
        // and 0.12 or faster gives 0.
        double stillFactor = 1.0 - Math.min(horizontalSpeed / 0.12, 1.0);
        if (!player.method_24828()
            || Math.abs(movement.field_1351) > 0.08
            || player.method_6128()
            || player.method_5681()
            || player.method_5765()) {
            // The standing bonus is dropped entirely when method_24828 is false or vertical speed
            // exceeds 0.08. It is also dropped when method_6128, method_5681 or method_5765 is
            // true.
            stillFactor = 0.0;
        }

        double bonus = ThrownMaceConstants.STANDING_STILL_BONUS * stillFactor;
        if (player.method_18276()) {
            bonus += ThrownMaceConstants.CROUCH_BONUS;
        }
        // The result ranges from 1.0 to 1.25. For example, half the still threshold while
        // crouching gives 1 + 0.075 + 0.10 = 1.175.
        return 1.0 + bonus;
    }
}
