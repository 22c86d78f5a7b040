// Stand-in host, not Minecraft's code: ScreenHandler, the slots of an open screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class class_1703 {
    private final class_3917<?> type;
    public final int field_7763;
    public final List<class_1735> field_7761 = new ArrayList<>();

    protected class_1703(class_3917<?> type, int syncId) {
        this.type = type;
        this.field_7763 = syncId;
    }

    public class_3917<?> method_17358() {
        if (type == null) throw new UnsupportedOperationException("Unable to construct this menu by type");
        return type;
    }

    protected class_1735 method_7621(class_1735 slot) {
        slot.field_7874 = field_7761.size();
        field_7761.add(slot);
        return slot;
    }

    public abstract class_1799 method_7601(class_1657 player, int slot);

    public abstract boolean method_7597(class_1657 player);

    public void method_7595(class_1657 player) {}

    /** Moves the stack into the slots start..end-1 (from the end when fromLast). */
    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        // Unlike Minecraft, this stub never asks a slot whether it accepts the item, and an empty
        // slot takes the whole stack.
        List<class_1735> slots = new ArrayList<>(field_7761.subList(start, end));
        if (fromLast) Collections.reverse(slots);
        return class_1735.insert(stack, slots);
    }
}
