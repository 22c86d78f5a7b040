// Stand-in host, not Minecraft's code: ComponentType.
package net.minecraft;

public final class class_9331<T> {
    final String id;

    class_9331(String id) { this.id = id; }

    @Override public String toString() { return id; }
}
