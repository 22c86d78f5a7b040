// Stand-in host, not Minecraft's code: Item.
package net.minecraft;

public class class_1792 implements class_1935 {
    public class_1792(class_1793 settings) {}

    @Override public class_1792 method_8389() { return this; }

    public String method_7876() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return "item." + id.method_12836() + "." + id.method_12832().replace('/', '.');
    }

    /** No item of this host needs a feature flag, so every one is enabled. */
    public boolean method_45382(class_7699 features) { return true; }

    public static class class_1793 {}
}
