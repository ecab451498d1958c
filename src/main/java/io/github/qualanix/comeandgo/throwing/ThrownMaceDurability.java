/*
 * Wears down the mace still in the player's inventory after a throw, given a snapshot of the
 * thrown stack. findOriginalStack picks the stack to change. damageOriginalMace does nothing when
 * method_68878 is true, logs and stops when nothing matches, and skips stacks where method_7963 is
 * false. Otherwise it adds the amount to method_7919 and stores the sum with method_7974, or calls
 * method_7934(1) once the sum reaches method_7936.
 */
package io.github.qualanix.comeandgo.throwing;

import io.github.qualanix.comeandgo.ComeAndGo;
import io.github.qualanix.comeandgo.registry.ModItems;

import net.minecraft.class_1799;
import net.minecraft.class_3222;

public final class ThrownMaceDurability {
    private ThrownMaceDurability() {
    }

    public static void damageOriginalMace(class_3222 player, class_1799 thrownSnapshot, int amount) {
        if (player.method_68878()) {
            return;
        }

        class_1799 match = findOriginalStack(player, thrownSnapshot);
        // An empty result means no slot passed either check. The warning logs the owner and the
        // snapshot's item and components for diagnosis.
        if (match.method_7960()) {
            ComeAndGo.LOGGER.warn(
                "Could not find original thrown mace stack for durability damage. owner={}, thrownItem={}, thrownComponents={}",
                player.method_5667(),
                thrownSnapshot.method_7909(),
                thrownSnapshot.method_57380()
            );
            return;
        }

        if (!match.method_7963()) {
            return;
        }

        // For example, with method_7919 at 498, amount 3 and method_7936 at 500, the sum is 501 ≥
        // 500. So method_7934(1) runs instead of storing 501.
        int newDamage = match.method_7919() + amount;
        if (newDamage >= match.method_7936()) {
            match.method_7934(1);
        } else {
            match.method_7974(newDamage);
        }
    }

    // Prefers the hands, then an exact component match anywhere in the inventory, then any mace
    private static class_1799 findOriginalStack(class_3222 player, class_1799 thrownSnapshot) {
        class_1799 mainHand = player.method_6047();
        // The hands use the looser matches check, so a held mace wins over an exact component
        // match elsewhere in the inventory.
        if (matches(mainHand, thrownSnapshot)) {
            return mainHand;
        }

        class_1799 offHand = player.method_6079();
        if (matches(offHand, thrownSnapshot)) {
            return offHand;
        }

        class_1799 looseItemMatch = class_1799.field_8037;
        for (int slot = 0; slot < player.method_31548().method_5439(); slot++) {
            class_1799 candidate = player.method_31548().method_5438(slot);
            // The first slot that passes method_31577 is returned at once, even if an earlier slot
            // was already saved as a loose match.
            if (class_1799.method_31577(candidate, thrownSnapshot)) {
                return candidate;
            }

            // Only the first loose match is kept. If no slot passes method_31577, the lowest-index
            // loose match is returned, or the empty class_1799.field_8037 when there is none.
            if (looseItemMatch.method_7960() && matches(candidate, thrownSnapshot)) {
                looseItemMatch = candidate;
            }
        }

        return looseItemMatch;
    }

    /**
     * A candidate must be non-empty, be the throwable item, and pass method_31574 against the
     * snapshot's item. Components are not compared here.
     */
    private static boolean matches(class_1799 candidate, class_1799 thrownSnapshot) {
        return !candidate.method_7960()
            && ModItems.isThrowableMace(candidate.method_7909())
            && candidate.method_31574(thrownSnapshot.method_7909());
    }
}
