// Stand-in host, not Minecraft's code: Registries.
package net.minecraft;

public final class class_7923 {
    public static final class_2378<class_2248> field_41175 = new class_2378<>("air");
    public static final class_2378<class_1792> field_41178 = new class_2378<>("air");
    public static final class_2378<class_2591<?>> field_41181 = new class_2378<>(null);
    public static final class_2378<class_3917<?>> field_41187 = new class_2378<>(null);

    static {
        // The game's own blocks, then items, are registered with the registries.
        Object blocks = class_2246.field_10124;
    }

    private class_7923() {}
}
