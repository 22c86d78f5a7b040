/*
 * Logs a message on register and then hooks a Fabric listener that adds the display-board block to
 * the item group given by class_7706.field_40197. registerItem builds ids in the "contrats"
 * namespace.
 */
package net.oblator.item;

import net.oblator.Contrats;
import net.oblator.block.ModBlocks;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class ModItems {
    public static void register() {
        Contrats.LOGGER.info("Organisation des groupes d'items pour contrats");
        addItemsToItemGroups();
    }

    /**
     * Registers the item as contrats:<name> in class_7923.field_41178 and hands back whatever
     * method_10230 returns.
     */
    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("contrats", name), item);
    }

    private static void addItemsToItemGroups() {
        // The listener is only registered at this point; Fabric runs it later, whenever that
        // group's entries are built.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(content -> {
            content.method_45421(ModBlocks.TABLEAU_AFFICHAGE_BLOCK);
        });
    }
}
