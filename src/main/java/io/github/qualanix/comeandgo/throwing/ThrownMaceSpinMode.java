/*
 * Four spin variants, chosen uniformly by random() or rebuilt from an int by byOrdinal. byOrdinal
 * falls back to HORIZONTAL for out-of-range input, so -1 or 4 gives HORIZONTAL instead of an
 * exception.
 */
package io.github.qualanix.comeandgo.throwing;

import net.minecraft.class_5819;

public enum ThrownMaceSpinMode {
    HORIZONTAL,
    DIAGONAL_LEFT,
    DIAGONAL_RIGHT,
    VERTICAL;

    public static ThrownMaceSpinMode random(class_5819 random) {
        ThrownMaceSpinMode[] modes = values();
        return modes[random.method_43048(modes.length)];
    }

    public static ThrownMaceSpinMode byOrdinal(int ordinal) {
        ThrownMaceSpinMode[] modes = values();
        if (ordinal < 0 || ordinal >= modes.length) {
            return HORIZONTAL;
        }
        return modes[ordinal];
    }
}
