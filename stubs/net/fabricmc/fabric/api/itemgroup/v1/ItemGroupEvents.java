// Stand-in host, not Fabric's code: ItemGroupEvents.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_5321;

public final class ItemGroupEvents {
    private static final Map<class_5321<class_1761>, Event<ModifyEntries>> EVENTS = new HashMap<>();

    private ItemGroupEvents() {}

    public static Event<ModifyEntries> modifyEntriesEvent(class_5321<class_1761> group) { return EVENTS.computeIfAbsent(group, g -> new Event<>()); }

    /** Host: the group's entries, built as the creative inventory builds them. */
    public static List<class_1799> entries(class_5321<class_1761> group) {
        // Starts empty and takes no display context; in Fabric, these listeners run after the
        // group's own items are already listed.
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        modifyEntriesEvent(group).handlers().forEach(h -> h.modifyEntries(entries));
        return entries.stacks;
    }

    public interface ModifyEntries {
        void modifyEntries(FabricItemGroupEntries entries);
    }
}
