/*
 * Creates one static class_3917 whose factory builds a TableauAffichageScreenHandler from a sync
 * id and player inventory; register() passes that instance to class_2378.method_10230 with a key
 * built from "contrats" and "tableau_affichage_sh".
 */
package net.oblator.screen;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7699;
import net.minecraft.class_7923;

public class ModScreenHandlers {

    /**
     * Built once when the class loads, so every register() call hands over this same instance.
     */
    public static final class_3917<TableauAffichageScreenHandler> TABLEAU_AFFICHAGE_SCREEN_HANDLER =
            new class_3917<>(
                    (syncId, playerInventory) -> new TableauAffichageScreenHandler(syncId, playerInventory),
                    class_7699.method_45397()
            );

    public static void register() {
        class_2378.method_10230(
                class_7923.field_41187,
                class_2960.method_60655("contrats", "tableau_affichage_sh"),
                TABLEAU_AFFICHAGE_SCREEN_HANDLER
        );
    }
}
