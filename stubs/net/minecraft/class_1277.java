// Stand-in host, not Minecraft's code: SimpleInventory, a fixed number of slots; each change tells its listeners.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class class_1277 implements class_1263 {
    private final List<class_1799> stacks;
    private final List<class_1265> listeners = new ArrayList<>();

    public class_1277(int size) {
        class_1799[] slots = new class_1799[size];
        Arrays.fill(slots, class_1799.field_8037);
        stacks = Arrays.asList(slots);
    }

    public List<class_1799> method_54454() { return stacks; }

    public void method_5489(class_1265 listener) { listeners.add(listener); }

    @Override public int method_5439() { return stacks.size(); }
    @Override public class_1799 method_5438(int slot) { return stacks.get(slot); }
    /**
     * No count cap in this stub, unlike Minecraft, which trims the stack to the slot's limit.
     */
    @Override public void method_5447(int slot, class_1799 stack) { stacks.set(slot, stack); method_5431(); }
    @Override public void method_5431() { listeners.forEach(listener -> listener.method_5453(this)); }
}
