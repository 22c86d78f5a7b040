/*
 * Draws the board model for each board block entity on the client. The pose stack is moved to the
 * block's center and raised, flipped 180° around X, then turned around Y according to the block's
 * facing property. After that the model is emitted with the board texture. Every transform sits
 * between the opening and closing stack calls, so none of them carry over to later block entities.
 */
package net.oblator.client.renderer;

import net.oblator.block.TableauAffichageBlock;
import net.oblator.block.entity.TableauAffichageBlockEntity;
import net.oblator.client.ModModelLayers;
import net.oblator.client.model.TableauAffichageModel;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_7833;
import net.minecraft.class_827;

@Environment(EnvType.CLIENT)
public class TableauAffichageBlockEntityRenderer implements class_827<TableauAffichageBlockEntity> {
  private static final class_2960 TEXTURE = class_2960.method_60655("contrats", "textures/block/tableau_affichage.png");

  private final TableauAffichageModel model;

  public TableauAffichageBlockEntityRenderer(class_5614.class_5615 context) {
    // The model is built once per renderer from the registered layer and reused for every block
    // entity it draws.
    this.model = new TableauAffichageModel(context.method_32140(ModModelLayers.TABLEAU_AFFICHAGE_LAYER));
  }

  @Override
  public void method_3569(TableauAffichageBlockEntity entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
    matrices.method_22903();

    // On déplace vers le centre du bloc, un peu plus haut
    matrices.method_22904(0.5, 1.5, 0.5);

    // On utilise juste le Rx(180) pour le remettre dans le bon sens Minecraft (Y vers le haut)
    matrices.method_22907(class_7833.field_40714.rotationDegrees(180.0F));

    class_2680 blockState = entity.method_11010();
    class_2350 facing = blockState.method_11654(TableauAffichageBlock.field_11177);

    // Rotation sur Y selon l'orientation du bloc
    float rot = switch (facing) {
      case field_11043 -> 180f;
      case field_11035 -> 0f;
      case field_11039 -> 90f;
      case field_11034 -> -90f;
      default          -> 0f;
    };
    matrices.method_22907(class_7833.field_40716.rotationDegrees(rot));

    class_4588 vertexConsumer = vertexConsumers.getBuffer(class_1921.method_23576(TEXTURE));
    // The last argument, -1, is the packed color with every channel at full, so the texture is
    // drawn without a tint.
    model.method_2828(matrices, vertexConsumer, light, overlay, -1);

    // This pairs with the call at the start of the method; without it, the translation and both
    // rotations would apply to whatever is drawn next.
    matrices.method_22909();
  }
}
