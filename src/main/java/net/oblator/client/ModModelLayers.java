package net.oblator.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5601;

/**
 * ContratsClient registers TableauAffichageModel's data under this layer. Any code baking the
 * model must use this same id and layer name.
 */
@Environment(EnvType.CLIENT)
public class ModModelLayers {
    // Nous créons et stockons notre couche de modèle ici.
    // La couche concerne notre entité : "contrats:tableau_affichage"
    // et la partie "main" qu'elle contient (notre seule et unique partie).
    public static final class_5601 TABLEAU_AFFICHAGE_LAYER = new class_5601(
            class_2960.method_60655("contrats", "tableau_affichage"),
            "main"
    );
}
