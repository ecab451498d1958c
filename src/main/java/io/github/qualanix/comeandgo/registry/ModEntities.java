/*
 * Registers the thrown mace entity type in class_7923.field_41177 through a static initializer.
 * register itself only logs, but calling it loads the class and so runs that registration.
 * THROWN_MACE_KEY is declared first, so it is already set when THROWN_MACE is built.
 */
package io.github.qualanix.comeandgo.registry;

import io.github.qualanix.comeandgo.ComeAndGo;
import io.github.qualanix.comeandgo.entity.ThrownMaceEntity;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class ModEntities {
    private static final class_5321<class_1299<?>> THROWN_MACE_KEY = class_5321.method_29179(
        class_7924.field_41266,
        ComeAndGo.id("thrown_mace")
    );

    /**
     * The same key goes both to the registry call and to the builder's method_5905, so the built
     * type and its registry entry share one id. The size is 0.55 by 0.55.
     */
    public static final class_1299<ThrownMaceEntity> THROWN_MACE = class_2378.method_39197(
        class_7923.field_41177,
        THROWN_MACE_KEY,
        class_1299.class_1300.<ThrownMaceEntity>method_5903(ThrownMaceEntity::new, class_1311.field_17715)
            .method_17687(0.55F, 0.55F)
            .method_27299(8)
            .method_27300(1)
            .method_5905(THROWN_MACE_KEY)
    );

    private ModEntities() {
    }

    public static void register() {
        // The body is just a log line; registration already happened when this first call
        // initialized the class.
        ComeAndGo.LOGGER.debug("Registered Come and Go entities.");
    }
}
