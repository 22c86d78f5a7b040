/*
 * A button drawn from a two-row texture with its label centered on top. Its size, press handling
 * and narration come from the inherited button; only the drawing is replaced.
 */
package net.oblator.client.screen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_6382;

@Environment(EnvType.CLIENT)
public class SealButtonWidget extends class_4185 {
    /**
     * The texture is read as two stacked rows, each the size of the button: the idle image on top
     * and the hover image below.
     */
    private static final class_2960 TEXTURE = class_2960.method_60655("contrats", "textures/gui/seal_button.png");

    public SealButtonWidget(int x, int y, int width, int height, class_2561 message, class_4185.class_4241 onPress) {
        super(x, y, width, height, message, onPress, class_4185.field_40754);
    }

    @Override
    public void method_47399(class_6382 builder) {
        method_37021(builder);
    }

    /**
     * The hover row is used only when the pointer is over the button and field_22763 is set. For
     * example, a 20 px tall button samples v=0 normally and v=20 on hover, from a texture 40 px
     * tall.
     */
    @Override
    public void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        // On détermine la ligne (état survolé ou non)
        int v = this.method_49606() && this.field_22763 ? 1 : 0;

        // On dessine l'image
        context.method_25290(
                TEXTURE,
                this.method_46426(), this.method_46427(),
                0.0F, v * this.field_22759, // v=0 normal, v=1 survol
                this.method_25368(), this.method_25364(),
                this.field_22758, this.field_22759 * 2 // La hauteur totale du fichier est le double
        );

        // On ajoute le texte par-dessus
        int textColor = this.field_22763 ? 0xFFFFFF : 0xA0A0A0;
        // The label turns grey when field_22763 is false. Its vertical position assumes 8 px text,
        // so on a 20 px button it sits at y+6.
        context.method_27534(
                class_310.method_1551().field_1772,
                this.method_25369(),
                this.method_46426() + this.method_25368() / 2,
                this.method_46427() + (this.method_25364() - 8) / 2,
                textColor
        );
    }
}
