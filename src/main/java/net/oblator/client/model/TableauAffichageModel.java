/*
 * Builds a fixed model from four top-level parts: Toit, Poutres support, bone and bb_main.
 * getTexturedModelData lays them out as boxes on a 128 by 128 texture, and ContratsClient
 * registers it for the model layer. The baked root later passed to the constructor must contain
 * all four names. Rendering draws the four with the caller's transform, and the animation hook
 * changes nothing.
 */
package net.oblator.client.model;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

@Environment(EnvType.CLIENT)
public class TableauAffichageModel extends class_583<class_1297> {
    private final class_630 toit;
    private final class_630 poutresSupport;
    private final class_630 panneau;
    private final class_630 affiches;

    public TableauAffichageModel(class_630 root) {
        // Each name must match the one in getTexturedModelData exactly, including the space in
        // "Poutres support"; renaming a part on one side only breaks the lookup.
        this.toit = root.method_32086("Toit");

        this.poutresSupport = root.method_32086("Poutres support");

        this.panneau = root.method_32086("bone");

        this.affiches = root.method_32086("bb_main");
    }

    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();
        // The first box spans x from -22 to 20 (-22 + 42), is 2 high and 4 deep. The five thinner
        // boxes sit at y -1, 0 and 1, stepping down outward both ways.
        modelPartData.method_32117("Toit", class_5606.method_32108().method_32101(0, 11).method_32098(-22.0F, -2.0F, -1.0F, 42.0F, 2.0F, 4.0F, new class_5605(0.0F))
                .method_32101(0, 0).method_32098(-20.0F, -1.0F, -4.0F, 38.0F, 1.0F, 10.0F, new class_5605(0.0F))
                .method_32101(0, 17).method_32098(-20.0F, 0.0F, 5.0F, 38.0F, 1.0F, 4.0F, new class_5605(0.0F))
                .method_32101(0, 22).method_32098(-20.0F, 1.0F, 8.0F, 38.0F, 1.0F, 4.0F, new class_5605(0.0F))
                .method_32101(0, 32).method_32098(-20.0F, 0.0F, -7.0F, 38.0F, 1.0F, 4.0F, new class_5605(0.0F))
                .method_32101(0, 27).method_32098(-20.0F, 1.0F, -10.0F, 38.0F, 1.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(1.0F, -6.0F, -1.0F));

        // This group holds no boxes itself; it only gives its four children a shared pivot at
        // (-15, 3, -3).
        class_5610 poutresSupport = modelPartData.method_32117("Poutres support", class_5606.method_32108(), class_5603.method_32090(-15.0F, 3.0F, -3.0F));

        // Two 11-long beams, at x -1 and 30, are tilted by -0.7854 radians (about 45 degrees)
        // around the x axis.
        poutresSupport.method_32117("Poutrenorddroite_r1", class_5606.method_32108().method_32101(52, 59).method_32098(-1.0F, -2.0F, -9.0F, 1.0F, 1.0F, 11.0F, new class_5605(0.0F))
                .method_32101(28, 59).method_32098(30.0F, -2.0F, -9.0F, 1.0F, 1.0F, 11.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, -0.7854F, 0.0F, 0.0F));

        // Mirrors the pair above with the opposite tilt, pivoting at (31, 12, 5), with the second
        // beam at x -32.
        poutresSupport.method_32117("Poutresudgauche_r1", class_5606.method_32108().method_32101(64, 37).method_32098(-1.0F, -10.0F, 7.0F, 1.0F, 1.0F, 11.0F, new class_5605(0.0F))
                .method_32101(28, 71).method_32098(-32.0F, -10.0F, 7.0F, 1.0F, 1.0F, 11.0F, new class_5605(0.0F)), class_5603.method_32091(31.0F, 12.0F, 5.0F, 0.7854F, 0.0F, 0.0F));

        // This strut and the next share a 1 by 5 by 2 box, turned by opposite 0.7854 angles around
        // z.
        poutresSupport.method_32117("Poutredessousgauche_r1", class_5606.method_32108().method_32101(70, 49).method_32098(-19.0F, -2.0F, -1.0F, 1.0F, 5.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(40.0F, -1.0F, 3.0F, 0.0F, 0.0F, -0.7854F));

        poutresSupport.method_32117("Poutredessousdroite_r1", class_5606.method_32108().method_32101(64, 49).method_32098(-19.0F, -2.0F, -1.0F, 1.0F, 5.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(16.0F, 25.0F, 3.0F, 0.0F, 0.0F, 0.7854F));

        // Two 3 by 30 by 4 posts stand at x -25 and 6, with a 30 by 20 panel from x -23 to 7
        // between them.
        modelPartData.method_32117("bone", class_5606.method_32108().method_32101(0, 59).method_32098(-25.0F, -30.0F, 6.0F, 3.0F, 30.0F, 4.0F, new class_5605(0.0F))
                .method_32101(14, 59).method_32098(6.0F, -30.0F, 6.0F, 3.0F, 30.0F, 4.0F, new class_5605(0.0F))
                .method_32101(0, 37).method_32098(-23.0F, -30.0F, 7.0F, 30.0F, 20.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(8.0F, 24.0F, -8.0F));

        // Three thin boxes, 1 deep at z -2, measure 3 by 4, 4 by 5 and 5 by 7.
        modelPartData.method_32117("bb_main", class_5606.method_32108().method_32101(91, 50).method_32098(6.0F, -25.0F, -2.0F, 3.0F, 4.0F, 1.0F, new class_5605(0.0F))
                .method_32101(91, 44).method_32098(-10.0F, -23.0F, -2.0F, 4.0F, 5.0F, 1.0F, new class_5605(0.0F))
                .method_32101(91, 36).method_32098(-2.0F, -21.0F, -2.0F, 5.0F, 7.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 24.0F, 0.0F));
        return class_5607.method_32110(modelData, 128, 128);
    }

    @Override
    public void method_2819(class_1297 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Cette méthode est utilisée pour animer le modèle (portes, rotation, etc.)
        // Pour l'instant, notre modèle est statique.
    }

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay, int color) {

        // On appelle la méthode render sur notre objet ModelPart spécifique.
        toit.method_22699(matrices, vertexConsumer, light, overlay, color);
        // All four parts get the same matrices, light, overlay and color, so they move and shade
        // together; any part left out here is not drawn.
        poutresSupport.method_22699(matrices, vertexConsumer, light, overlay, color);
        panneau.method_22699(matrices, vertexConsumer, light, overlay, color);
        affiches.method_22699(matrices, vertexConsumer, light, overlay, color);

    }
}
