/*
 * Hooks loot table modification so that one built-in table, the key returned by
 * class_1299.field_25751.method_16351(), gains an extra pool that can drop PUTRID_DISGUST. Every
 * other table passes through unchanged.
 */
package io.github.qualanix.comeandgo.registry;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.class_1299;
import net.minecraft.class_219;
import net.minecraft.class_44;
import net.minecraft.class_55;
import net.minecraft.class_77;

public final class ModLootModifiers {
    private ModLootModifiers() {
    }

    public static void register() {
        LootTableEvents.MODIFY.register((key, tableBuilder, source, registries) -> {
            // A table is skipped unless its source is built-in. It is also skipped when the
            // Optional from method_16351 is empty or holds a key other than the one being
            // modified.
            if (!source.isBuiltin()
                || class_1299.field_25751.method_16351().isEmpty()
                || !class_1299.field_25751.method_16351().get().equals(key)) {
                return;
            }

            // One extra roll with a 75% chance of dropping the item
            tableBuilder.method_336(class_55.method_347()
                .method_352(class_44.method_32448(1.0F))
                .method_356(class_219.method_932(0.75F))
                .method_351(class_77.method_411(ModItems.PUTRID_DISGUST))
            );
        });
    }
}
