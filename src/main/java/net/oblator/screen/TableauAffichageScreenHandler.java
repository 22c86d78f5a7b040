package net.oblator.screen;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

/**
 * Slots 0 and 1 are the board's rewards; then come the player's 27 main slots (inventory indices
 * 9 to 35) and the 9 hotbar slots (indices 0 to 8).
 */
public class TableauAffichageScreenHandler extends class_1703 {
    public final class_1263 inventory;

    /**
     * Client side: the board's slots are not known here, so a fresh two-slot inventory stands in.
     */
    public TableauAffichageScreenHandler(int syncId, class_1661 playerInventory) {
        this(syncId, playerInventory, new class_1277(2));
    }

    public TableauAffichageScreenHandler(int syncId, class_1661 playerInventory, class_1263 inventory) {
        super(ModScreenHandlers.TABLEAU_AFFICHAGE_SCREEN_HANDLER, syncId);
        this.inventory = inventory;

        // Les deux récompenses, sous le libellé de la page CREER
        for (int i = 0; i < 2; i++) {
            this.method_7621(new class_1735(inventory, i, 8 + i * 18, 102));
        }
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                this.method_7621(new class_1735(playerInventory, col + row * 9 + 9, 8 + col * 18, 140 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            this.method_7621(new class_1735(playerInventory, col, 8 + col * 18, 198));
        }
    }

    public class_1263 getInventory() {
        return inventory;
    }

    /**
     * Shift-click: a reward goes back to the player's slots, and a player's stack goes to the
     * reward slots.
     */
    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        class_1735 slot = this.field_7761.get(index);
        if (!slot.method_7681()) return class_1799.field_8037;

        class_1799 stack = slot.method_7677();
        class_1799 moved = stack.method_7972();
        int rewardSlots = this.inventory.method_5439();
        if (index < rewardSlots) {
            if (!this.method_7616(stack, rewardSlots, this.field_7761.size(), true)) return class_1799.field_8037;
        } else if (!this.method_7616(stack, 0, rewardSlots, false)) {
            return class_1799.field_8037;
        }

        if (stack.method_7960()) {
            slot.method_53512(class_1799.field_8037);
        } else {
            slot.method_7668();
        }
        return moved;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return this.inventory.method_5443(player);
    }
}
