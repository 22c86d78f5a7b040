/*
 * Keeps a two-slot inventory for each board block, opens it in a TableauAffichageScreenHandler,
 * and saves and loads the slots with the block's data. Each menu receives this same inventory
 * object, so edits made through the screen change the stored slots directly. The listener set in
 * the constructor then marks the block for saving.
 */
package net.oblator.block.entity;

import net.oblator.block.ModBlocks;
import net.oblator.screen.TableauAffichageScreenHandler;
import net.minecraft.class_1262;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3908;
import net.minecraft.class_7225;

public class TableauAffichageBlockEntity extends class_2586 implements class_3908 {

    private final class_1277 inventory = new class_1277(2);

    public TableauAffichageBlockEntity(class_2338 pos, class_2680 state) {
        // Uses the type that ModBlocks builds from this constructor, so every instance reports
        // that registered type.
        super(ModBlocks.TABLEAU_AFFICHAGE_BLOCK_ENTITY, pos, state);
        // Each change to the slots marks this block entity dirty, so the next save writes them.
        this.inventory.method_5489(sender -> this.method_5431());
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43471("block.contrats.tableau_affichage");
    }

    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        return new TableauAffichageScreenHandler(syncId, playerInventory, this.inventory);
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11007(nbt, registryLookup);
        // Slots are written into the same nbt after the parent's data. The read in method_11014
        // mirrors this write, so the two must keep the same layout.
        class_1262.method_5426(nbt, this.inventory.method_54454(), registryLookup);
    }

    @Override
    public void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);
        class_1262.method_5429(nbt, this.inventory.method_54454(), registryLookup);
    }
}
