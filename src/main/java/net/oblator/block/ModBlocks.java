/*
 * Defines the board block and its block entity type as static constants, then adds the block, an
 * item for it and the type to three registries under the contrats namespace when register() runs.
 * The constants exist once the class loads, but register() must still be called before they are
 * used.
 */
package net.oblator.block;

import net.oblator.Contrats;
import net.oblator.block.entity.TableauAffichageBlockEntity;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class ModBlocks {
    public static final class_2248 TABLEAU_AFFICHAGE_BLOCK = new TableauAffichageBlock(class_4970.class_2251.method_9630(class_2246.field_10161).method_22488());

    public static final class_2591<TableauAffichageBlockEntity> TABLEAU_AFFICHAGE_BLOCK_ENTITY =
            FabricBlockEntityTypeBuilder.create(TableauAffichageBlockEntity::new, TABLEAU_AFFICHAGE_BLOCK).build();

    public static void register() {
        Contrats.LOGGER.info("Enregistrement des blocs pour contrats");
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("contrats", "tableau_affichage"), TABLEAU_AFFICHAGE_BLOCK);
        // The item reuses the block's id, so block and item share one name; its settings are a
        // fresh, unchanged class_1792.class_1793.
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("contrats", "tableau_affichage"), new class_1747(TABLEAU_AFFICHAGE_BLOCK, new class_1792.class_1793()));
        class_2378.method_10230(class_7923.field_41181, class_2960.method_60655("contrats", "tableau_affichage_be"), TABLEAU_AFFICHAGE_BLOCK_ENTITY);
    }
}
