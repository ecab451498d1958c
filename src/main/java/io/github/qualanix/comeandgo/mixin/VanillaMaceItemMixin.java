/*
 * Routes five class_1792 methods to the throw logic whenever the stack is class_1802.field_49814,
 * injecting at the head of each and setting a return value. For any other stack the injections set
 * nothing and the original method runs. method_7836 starts a throw through
 * ThrownMaceUseHandler.startUsing, and method_7881 returns USE_DURATION_TICKS. method_7853 returns
 * class_1839.field_8952, and the two remaining hooks return false, with method_7840 going through
 * ThrownMaceUseHandler.releaseUsing.
 */
package io.github.qualanix.comeandgo.mixin;

import io.github.qualanix.comeandgo.throwing.ThrownMaceUseHandler;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1839;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1792.class)
public abstract class VanillaMaceItemMixin {
    @Inject(method = "method_7836", at = @At("HEAD"), cancellable = true)
    private void comeandgo$startVanillaMaceThrow(class_1937 level, class_1657 player, class_1268 hand,
        CallbackInfoReturnable<class_1269> cir) {
        // The stack is read from the given hand, because method_7836 receives only the level,
        // player and hand.
        class_1799 stack = player.method_5998(hand);
        if (stack.method_31574(class_1802.field_49814)) {
            // Setting a value on a cancellable CallbackInfoReturnable also cancels, so the
            // original method_7836 body never runs for this item.
            cir.setReturnValue(ThrownMaceUseHandler.startUsing(level, player, hand));
        }
    }

    @Inject(method = "method_7881", at = @At("HEAD"), cancellable = true)
    private void comeandgo$vanillaMaceUseDuration(class_1799 stack, class_1309 entity,
        CallbackInfoReturnable<Integer> cir) {
        if (stack.method_31574(class_1802.field_49814)) {
            cir.setReturnValue(ThrownMaceUseHandler.USE_DURATION_TICKS);
        }
    }

    @Inject(method = "method_7853", at = @At("HEAD"), cancellable = true)
    private void comeandgo$vanillaMaceUseAnimation(class_1799 stack, CallbackInfoReturnable<class_1839> cir) {
        if (stack.method_31574(class_1802.field_49814)) {
            cir.setReturnValue(class_1839.field_8952);
        }
    }

    @Inject(method = "method_7838", at = @At("HEAD"), cancellable = true)
    private void comeandgo$vanillaMaceUseOnRelease(class_1799 stack, CallbackInfoReturnable<Boolean> cir) {
        if (stack.method_31574(class_1802.field_49814)) {
            // The return is fixed at false for this item, whatever the original method_7838 would
            // have returned.
            cir.setReturnValue(false);
        }
    }

    @Inject(method = "method_7840", at = @At("HEAD"), cancellable = true)
    private void comeandgo$releaseVanillaMaceThrow(class_1799 stack, class_1937 level, class_1309 entity, int timeLeft,
        CallbackInfoReturnable<Boolean> cir) {
        if (stack.method_31574(class_1802.field_49814)) {
            // releaseUsing always returns false, so for this item the hook only replaces the
            // original method_7840 body.
            cir.setReturnValue(ThrownMaceUseHandler.releaseUsing(stack, level, entity, timeLeft));
        }
    }
}
