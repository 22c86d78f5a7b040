// Stand-in host, not Minecraft's code: EntryListWidget, rows of itemHeight pixels; a click goes to the row under it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_350<E extends class_350.class_351<E>> extends class_339 {
    protected final class_310 field_22740;
    protected final int field_22741;
    private final List<E> entries = new ArrayList<>();
    private E focused;
    private double scroll;

    public class_350(class_310 client, int width, int height, int y, int itemHeight) {
        super(0, y, width, height, class_2561.method_43470(""));
        this.field_22740 = client;
        this.field_22741 = itemHeight;
    }

    protected int method_25321(E entry) {
        entries.add(entry);
        return entries.size() - 1;
    }

    protected void method_25339() { entries.clear(); }
    public List<E> method_25396() { return entries; }
    public int method_25322() { return 220; }
    public int method_25342() { return method_46426() + field_22758 / 2 - method_25322() / 2 + 2; }
    protected int method_25337(int index) { return method_46427() + 4 - (int) scroll + index * field_22741; }
    /**
     * Always null in this stub, unlike Minecraft, which gives the selected entry.
     */
    public E method_25336() { return null; }
    public class_364 method_25399() { return focused; }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        int left = method_25342();
        context.method_44379(method_46426(), method_46427(), method_46426() + field_22758, method_46427() + field_22759);
        for (int i = 0; i < entries.size(); i++) {
            int top = method_25337(i);
            if (top + field_22741 < method_46427() || top > method_46427() + field_22759) continue;
            boolean hovered = mouseX >= left && mouseX < left + method_25322() && mouseY >= top && mouseY < top + field_22741;
            entries.get(i).method_25343(context, i, top, left, method_25322(), field_22741 - 4, mouseX, mouseY, hovered, delta);
        }
        context.method_44380();
    }

    /** Scrolls by half a row a step, within the rows there are. */
    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        scroll = Math.max(0, Math.min(entries.size() * field_22741 + 4 - field_22759, scroll - verticalAmount * field_22741 / 2));
        return true;
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        int index = (int) Math.floor((mouseY - method_25337(0)) / field_22741);
        if (!method_25405(mouseX, mouseY) || mouseX < method_25342() || mouseX >= method_25342() + method_25322() || index < 0 || index >= entries.size()) return false;
        E entry = entries.get(index);
        if (!entry.method_25402(mouseX, mouseY, button)) return false;
        focused = entry;
        return true;
    }

    public abstract static class class_351<E extends class_351<E>> implements class_364 {
        public abstract void method_25343(class_332 context, int index, int y, int x, int entryWidth, int entryHeight, int mouseX, int mouseY, boolean hovered, float tickDelta);
    }
}
