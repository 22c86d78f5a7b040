// Stand-in host, not Minecraft's code: ComponentMap, a view of a stack's components.
package net.minecraft;

import java.util.Map;

public final class class_9323 {
    private final Map<class_9331<?>, Object> components;

    class_9323(Map<class_9331<?>, Object> components) { this.components = components; }

    @SuppressWarnings("unchecked")
    public <T> T method_57829(class_9331<? extends T> type) { return (T) components.get(type); }
}
