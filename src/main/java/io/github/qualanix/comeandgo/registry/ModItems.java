/*
 * Creates and registers two plain class_1792 items while the class initializes, each built from
 * class_1793 properties with method_7889(64). Their fields initialize in textual order through the
 * private register helper. isThrowableMace is the item test the throwing code uses to decide which
 * stacks can be thrown.
 */
package io.github.qualanix.comeandgo.registry;

import io.github.qualanix.comeandgo.ComeAndGo;

import java.util.function.Function;

import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class ModItems {
    public static final class_1792 PUTRID_DISGUST = register("putrid_disgust", class_1792::new,
        new class_1792.class_1793().method_7889(64));
    public static final class_1792 FORGOTTEN_SOURCE = register("forgotten_source", class_1792::new,
        new class_1792.class_1793().method_7889(64));

    private ModItems() {
    }

    public static void register() {
        ComeAndGo.LOGGER.debug("Registered Come and Go items.");
    }

    /**
     * This is an identity check against class_1802.field_49814, so only that one item qualifies
     * and neither item registered here does.
     */
    public static boolean isThrowableMace(class_1792 item) {
        return item == class_1802.field_49814;
    }

    /**
     * Builds the class_7924.field_41197 key from the namespaced path, constructs the item and
     * registers it under that same key.
     */
    private static class_1792 register(String path, Function<class_1792.class_1793, class_1792> factory,
        class_1792.class_1793 properties) {
        class_2960 id = ComeAndGo.id(path);
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, id);
        // The key is attached with method_63686 before the factory runs, so the item is
        // constructed already carrying the key it is then registered under.
        class_1792 item = factory.apply(properties.method_63686(key));
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
