/*
 * Turns a hit into damage from the distance between the entity's origin and the hit position. That
 * distance is scaled linearly into the MIN_DAMAGE to MAX_DAMAGE band. The result is then passed
 * through the MODIFY_DAMAGE event, and anything it returns below zero becomes 0.
 */
package io.github.qualanix.comeandgo.throwing;

import io.github.qualanix.comeandgo.api.ThrownMaceEvents;
import io.github.qualanix.comeandgo.entity.ThrownMaceEntity;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_3532;

public final class ThrownMaceDamageCalculator {
    private ThrownMaceDamageCalculator() {
    }

    public static float calculate(
        ThrownMaceEntity entity,
        class_3222 owner,
        class_1309 target,
        class_1799 stack,
        class_243 hitPos
    ) {
        // Damage grows linearly with the distance from the throw origin
        double distance = entity.getOrigin().method_1022(hitPos);
        // For example, a hit 7 blocks from the origin gives 5 + 7/14 × 3 = 6.5. At 14 blocks or
        // more, min caps the fraction at 1, which gives 8.
        double baseDamage = ThrownMaceConstants.MIN_DAMAGE
            + Math.min(distance, ThrownMaceConstants.DAMAGE_SCALING_RANGE)
                / ThrownMaceConstants.DAMAGE_SCALING_RANGE
                * (ThrownMaceConstants.MAX_DAMAGE - ThrownMaceConstants.MIN_DAMAGE);
        // Listeners always receive a value inside the 5 to 8 band.
        baseDamage = class_3532.method_15350(
            baseDamage,
            ThrownMaceConstants.MIN_DAMAGE,
            ThrownMaceConstants.MAX_DAMAGE
        );

        // The same base value fills two arguments of the listener call. A negative listener result
        // is turned into 0 by Math.max.
        return Math.max(0.0F, ThrownMaceEvents.MODIFY_DAMAGE.invoker().modify(
            entity,
            owner,
            target,
            stack,
            (float) baseDamage,
            (float) baseDamage,
            hitPos
        ));
    }
}
