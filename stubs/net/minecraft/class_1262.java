// Stand-in host, not Minecraft's code: Inventories, slots to and from NBT.
package net.minecraft;

import java.util.List;

public final class class_1262 {
    private class_1262() {}

    public static class_2487 method_5426(class_2487 nbt, List<class_1799> stacks, class_7225.class_7874 registries) {
        class_2499 items = new class_2499();
        for (int i = 0; i < stacks.size(); i++) {
            if (stacks.get(i).method_7960()) continue;
            class_2487 item = (class_2487) stacks.get(i).method_57358(registries);
            // Written as an int in this stub; Minecraft writes the slot as a byte.
            item.method_10569("Slot", i);
            items.add(item);
        }
        nbt.method_10566("Items", items);
        return nbt;
    }

    public static void method_5429(class_2487 nbt, List<class_1799> stacks, class_7225.class_7874 registries) {
        for (class_2520 element : nbt.method_10554("Items", 10)) {
            int slot = ((class_2487) element).method_10550("Slot");
            if (slot >= 0 && slot < stacks.size()) stacks.set(slot, class_1799.method_57360(registries, element).orElse(class_1799.field_8037));
        }
    }
}
