/*
 * Holds a single registry key in class_7924.field_42534 under the mod's thrown_mace id. Only the
 * key is created here, and no entry for it is registered in this class.
 */
package io.github.qualanix.comeandgo.registry;

import io.github.qualanix.comeandgo.ComeAndGo;

import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

public final class ModDamageTypes {
    public static final class_5321<class_8110> THROWN_MACE = class_5321.method_29179(class_7924.field_42534,
        ComeAndGo.id("thrown_mace"));

    private ModDamageTypes() {
    }
}
