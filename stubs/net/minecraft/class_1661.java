// Stand-in host, not Minecraft's code: PlayerInventory, 36 slots (0..8 the hotbar).
package net.minecraft;

import java.util.function.Predicate;
import java.util.stream.IntStream;

public class class_1661 extends class_1277 {
    public final class_1657 field_7546;
    public int field_7545;

    public class_1661(class_1657 player) {
        super(36);
        this.field_7546 = player;
    }

    public class_1799 method_7391() { return method_5438(field_7545); }

    public int method_18861(class_1792 item) {
        int count = 0;
        for (class_1799 stack : method_54454()) if (stack.method_31574(item)) count += stack.method_7947();
        return count;
    }

    /** Puts the stack into matching stacks, then into empty slots; what does not fit is dropped. */
    public void method_7398(class_1799 stack) {
        class_1735.insert(stack, IntStream.range(0, method_5439()).mapToObj(i -> new class_1735(this, i, 0, 0)).toList());
        if (!stack.method_7960()) System.out.println("[" + field_7546.method_5477().getString() + "] dropped " + stack);
    }

    /** Removes up to max matching items from this inventory, then from the other one; gives the count removed. */
    public int method_29280(Predicate<class_1799> shouldRemove, int max, class_1263 craftingInventory) {
        int removed = remove(this, shouldRemove, max);
        return removed + remove(craftingInventory, shouldRemove, max - removed);
    }

    private static int remove(class_1263 inventory, Predicate<class_1799> shouldRemove, int max) {
        int removed = 0;
        for (int i = 0; i < inventory.method_5439() && removed < max; i++) {
            class_1799 stack = inventory.method_5438(i);
            if (!stack.method_7960() && shouldRemove.test(stack)) removed += stack.method_7971(max - removed).method_7947();
        }
        return removed;
    }
}
