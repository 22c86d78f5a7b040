// Stand-in host, not Minecraft's code: Slot, one slot of an inventory at a place on the screen.
package net.minecraft;

import java.util.List;

public class class_1735 {
    public final class_1263 field_7871;
    private final int index;
    public final int field_7873;
    public final int field_7872;
    public int field_7874;

    public class_1735(class_1263 inventory, int index, int x, int y) {
        this.field_7871 = inventory;
        this.index = index;
        this.field_7873 = x;
        this.field_7872 = y;
    }

    public int method_34266() { return index; }
    public class_1799 method_7677() { return field_7871.method_5438(index); }
    public boolean method_7681() { return !method_7677().method_7960(); }
    public void method_53512(class_1799 stack) { field_7871.method_5447(index, stack); }
    public void method_7673(class_1799 stack) { method_53512(stack); method_7668(); }
    public void method_7668() { field_7871.method_5431(); }

    /** Host: moves the stack onto the same items in these slots first, then into empty ones; tells whether any moved. */
    static boolean insert(class_1799 stack, List<class_1735> slots) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (class_1735 slot : slots) {
                if (stack.method_7960()) return moved;
                class_1799 there = slot.method_7677();
                if (pass == 0 && !there.method_7960() && class_1799.method_31577(there, stack)) {
                    int n = Math.min(stack.method_7947(), there.method_7914() - there.method_7947());
                    if (n <= 0) continue;
                    there.method_7933(n);
                    stack.method_7934(n);
                    slot.method_7668();
                    moved = true;
                } else if (pass == 1 && there.method_7960()) {
                    slot.method_7673(stack.method_7971(stack.method_7947()));
                    moved = true;
                }
            }
        }
        return moved;
    }
}
