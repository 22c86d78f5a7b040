// Stand-in host, not Minecraft's code: Identifier, a namespace and a path.
package net.minecraft;

import java.net.URL;

public final class class_2960 {
    private final String namespace;
    private final String path;

    private class_2960(String namespace, String path) {
        // Throws IllegalArgumentException where the game throws its own
        // InvalidIdentifierException.
        if (!namespace.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9_./-]+")) throw new IllegalArgumentException("Invalid identifier " + namespace + ":" + path);
        this.namespace = namespace;
        this.path = path;
    }

    public static class_2960 method_60655(String namespace, String path) { return new class_2960(namespace, path); }

    public static class_2960 method_60654(String id) {
        int colon = id.indexOf(':');
        // A leading colon leaves an empty namespace that fails the check, where the game reads
        // ":stone" as minecraft:stone.
        return colon < 0 ? new class_2960("minecraft", id) : new class_2960(id.substring(0, colon), id.substring(colon + 1));
    }

    public String method_12836() { return namespace; }
    public String method_12832() { return path; }

    /** Host: the file assets/namespace/path on the classpath; the game's own (minecraft) files are not here and give null. */
    public URL asset() {
        if (namespace.equals("minecraft")) return null;
        URL url = class_2960.class.getClassLoader().getResource("assets/" + namespace + "/" + path);
        if (url == null) throw new IllegalStateException("Missing resource " + this);
        return url;
    }

    @Override public boolean equals(Object o) { return o instanceof class_2960 id && id.namespace.equals(namespace) && id.path.equals(path); }
    @Override public int hashCode() { return toString().hashCode(); }
    @Override public String toString() { return namespace + ":" + path; }
}
