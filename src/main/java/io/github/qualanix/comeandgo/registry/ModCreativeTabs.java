/*
 * Adds the two mod items to the class_7706.field_41062 tab whenever its entries are modified,
 * placing each directly after a class_1802 entry. register must run at startup so the listener is
 * attached before the tab is built.
 */
package io.github.qualanix.comeandgo.registry;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1802;
import net.minecraft.class_7706;

public final class ModCreativeTabs {
    private ModCreativeTabs() {
    }

    public static void register() {
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(entries -> {
            entries.addAfter(class_1802.field_8597, ModItems.FORGOTTEN_SOURCE);
            entries.addAfter(class_1802.field_8054, ModItems.PUTRID_DISGUST);
        });
    }
}
