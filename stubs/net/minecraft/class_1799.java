// Stand-in host, not Minecraft's code: ItemStack, an item, a count and components.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1935 item) { this(item, 1); }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public boolean method_7960() { return this == field_8037 || item == null || item == class_1802.field_8162 || count <= 0; }
    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }
    public int method_7947() { return method_7960() ? 0 : count; }
    public void method_7939(int count) { if (this != field_8037) this.count = count; }
    public void method_7933(int amount) { method_7939(count + amount); }
    public void method_7934(int amount) { method_7939(count - amount); }
    /**
     * Always 64 in this stub; Minecraft reads the stack's max stack size component, so it can be 1
     * or 16.
     */
    public int method_7914() { return 64; }
    public boolean method_31574(class_1792 item) { return method_7909() == item; }
    public class_2561 method_7964() { return class_2561.method_43471(method_7909().method_7876()); }
    public class_9323 method_57353() { return new class_9323(components); }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) { return (T) components.put(type, value); }

    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.components.putAll(components);
        return copy;
    }

    public class_1799 method_7971(int amount) {
        class_1799 part = method_7972();
        part.method_7939(Math.min(amount, method_7947()));
        method_7934(part.method_7947());
        return part;
    }

    public static boolean method_31577(class_1799 a, class_1799 b) { return a.method_7909() == b.method_7909() && a.components.equals(b.components); }

    public class_2520 method_57358(class_7225.class_7874 registries) {
        if (method_7960()) throw new IllegalStateException("Cannot encode empty ItemStack");
        class_2487 nbt = new class_2487();
        nbt.method_10582("id", class_7923.field_41178.method_10221(item).toString());
        nbt.method_10569("count", count);
        // Only the custom data component is written in this stub; Minecraft's codec writes every
        // component that differs from the item's defaults.
        class_9279 custom = (class_9279) components.get(class_9334.field_49628);
        if (custom != null) {
            class_2487 components = new class_2487();
            components.method_10566(class_9334.field_49628.id, custom.method_57461());
            nbt.method_10566("components", components);
        }
        return nbt;
    }

    public static Optional<class_1799> method_57360(class_7225.class_7874 registries, class_2520 element) {
        if (!(element instanceof class_2487 nbt)) return Optional.empty();
        class_2960 id = class_2960.method_60654(nbt.method_10558("id"));
        if (!class_7923.field_41178.method_10250(id)) return Optional.empty();
        class_1799 stack = new class_1799(class_7923.field_41178.method_10223(id), nbt.method_10550("count"));
        class_2487 components = nbt.method_10562("components");
        // Only custom data is read back in this stub; any other component in the tag is dropped.
        if (components.method_10545(class_9334.field_49628.id)) stack.method_57379(class_9334.field_49628, class_9279.method_57456(components.method_10562(class_9334.field_49628.id)));
        return Optional.of(stack);
    }

    @Override public String toString() { return method_7947() + " " + class_7923.field_41178.method_10221(method_7909()); }
}
