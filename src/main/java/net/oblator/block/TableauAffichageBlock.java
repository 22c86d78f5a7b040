package net.oblator.block;

import com.mojang.serialization.MapCodec;
import net.oblator.block.entity.TableauAffichageBlockEntity;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

/**
 * The notice board. It faces the player who placed it and holds a TableauAffichageBlockEntity,
 * whose menu opens on right-click.
 */
public class TableauAffichageBlock extends class_2383 implements class_2343 {
    public static final MapCodec<TableauAffichageBlock> CODEC = method_54094(TableauAffichageBlock::new);

    public TableauAffichageBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.method_9595().method_11664().method_11657(field_11177, class_2350.field_11043));
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11177);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Le panneau se tourne vers le joueur qui le pose
        return this.method_9564().method_11657(field_11177, ctx.method_8042().method_10153());
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new TableauAffichageBlockEntity(pos, state);
    }

    /**
     * The block has no baked model: TableauAffichageBlockEntityRenderer draws it.
     */
    @Override
    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11456;
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // Le menu ne s'ouvre que côté serveur, qui l'envoie au client
        if (!world.field_9236 && world.method_8321(pos) instanceof TableauAffichageBlockEntity blockEntity) {
            player.method_17355(blockEntity);
        }
        return class_1269.field_5812;
    }
}
