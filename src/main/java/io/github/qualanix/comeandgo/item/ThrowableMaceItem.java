/*
 * Defines an item that hands its use logic to ThrownMaceUseHandler. Starting use and releasing it
 * are forwarded to the handler's static methods, and the use duration is the handler's constant.
 * The item keeps no state of its own, so any change to throw timing belongs in the handler.
 */
package io.github.qualanix.comeandgo.item;

import io.github.qualanix.comeandgo.throwing.ThrownMaceUseHandler;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_9362;

public class ThrowableMaceItem extends class_9362 {
    public ThrowableMaceItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        return ThrownMaceUseHandler.startUsing(level, player, hand);
    }

    /**
     * Ignores the stack and entity and returns one shared duration for every use.
     */
    @Override
    public int method_7881(class_1799 itemStack, class_1309 livingEntity) {
        return ThrownMaceUseHandler.USE_DURATION_TICKS;
    }

    /**
     * Returns the same fixed constant whatever the stack.
     */
    @Override
    public class_1839 method_7853(class_1799 itemStack) {
        return class_1839.field_8952;
    }

    /**
     * Returns false for every stack, regardless of its state.
     */
    @Override
    public boolean method_7838(class_1799 itemStack) {
        return false;
    }

    /**
     * Passes the stack, level, entity and remaining ticks straight through and returns the
     * handler's result unchanged.
     */
    @Override
    public boolean method_7840(class_1799 itemStack, class_1937 level, class_1309 livingEntity, int timeLeft) {
        return ThrownMaceUseHandler.releaseUsing(itemStack, level, livingEntity, timeLeft);
    }
}
