// Stand-in host, not Minecraft's code: Registry, ids to values and back.
package net.minecraft;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Registering never freezes here, so values can be added at any time, unlike the game, which
 * throws once a registry is frozen.
 */
public class class_2378<T> implements Iterable<T> {
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new HashMap<>();
    private final class_2960 defaultId;

    /** Host: a registry whose unknown ids and values fall back to defaultId (null: none). */
    public class_2378(String defaultId) { this.defaultId = defaultId == null ? null : class_2960.method_60654(defaultId); }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        if (registry.byId.containsKey(id) || registry.ids.containsKey(value)) throw new IllegalStateException("Already registered: " + id);
        registry.byId.put(id, value);
        registry.ids.put(value, id);
        return value;
    }

    public class_2960 method_10221(T value) { return ids.getOrDefault(value, defaultId); }

    public T method_10223(class_2960 id) { return byId.containsKey(id) || defaultId == null ? byId.get(id) : byId.get(defaultId); }

    public boolean method_10250(class_2960 id) { return byId.containsKey(id); }

    public Set<class_2960> method_10235() { return byId.keySet(); }

    @Override public Iterator<T> iterator() { return byId.values().iterator(); }
}
