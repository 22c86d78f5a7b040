// Stand-in host, not Fabric's code: Event, listeners called in the order they registered.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;

public final class Event<T> {
    private final List<T> handlers = new ArrayList<>();

    public void register(T listener) { handlers.add(listener); }

    /** Host: the listeners, in order. */
    public List<T> handlers() { return handlers; }
}
