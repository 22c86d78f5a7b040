// Stand-in host, not Minecraft's code: Items, a few of the game's items.
package net.minecraft;

/**
 * Only four items get fields here; oak planks is registered without one, unlike the game's Items.
 */
public final class class_1802 {
    public static final class_1792 field_8162 = register("air", new class_1747(class_2246.field_10124, new class_1792.class_1793()));
    public static final class_1792 field_8477 = register("diamond", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8861 = register("wheat", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8687 = register("emerald", new class_1792(new class_1792.class_1793()));

    static {
        register("oak_planks", new class_1747(class_2246.field_10161, new class_1792.class_1793()));
    }

    private static class_1792 register(String id, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", id), item);
    }

    private class_1802() {}
}
