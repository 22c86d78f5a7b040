// Stand-in host, not Minecraft's code: BlockEntity.
package net.minecraft;

/**
 * Marking dirty only flags the whole world for saving; the game also updates neighbouring
 * comparators.
 */
public abstract class class_2586 {
    private final class_2591<?> type;
    protected final class_2338 field_11867;
    private final class_2680 cachedState;
    protected class_1937 field_11863;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        this.field_11867 = pos;
        this.cachedState = state;
    }

    public class_2591<?> method_11017() { return type; }
    public class_2338 method_11016() { return field_11867; }
    public class_2680 method_11010() { return cachedState; }

    /** Its world writes it at the next save. */
    public void method_5431() { if (field_11863 != null) field_11863.dirty = true; }

    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {}

    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {}
}
