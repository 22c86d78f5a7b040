// Stand-in host, not Minecraft's code: Property, a name and its values.
package net.minecraft;

import java.util.List;

public class class_2769<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    protected class_2769(String name, List<T> values) {
        this.name = name;
        this.values = values;
    }

    public String method_11899() { return name; }
    public List<T> values() { return values; }

    @Override public String toString() { return name; }

    /** Host: the value written as text, as saved. */
    public T parse(String text) { return values.stream().filter(v -> v.toString().equals(text)).findFirst().orElseThrow(); }
}
