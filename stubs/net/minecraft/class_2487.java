// Stand-in host, not Minecraft's code: NbtCompound with binary write and read.
package net.minecraft;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Keeps ints, longs, strings and int arrays as plain Java values, and reads back only those types
 * plus lists and compounds, where the game's compound supports every tag type.
 */
public class class_2487 implements class_2520 {
    private final Map<String, Object> entries = new LinkedHashMap<>();

    @Override public byte method_10711() { return 10; }

    public class_2520 method_10566(String key, class_2520 value) { return (class_2520) entries.put(key, value); }
    public void method_10569(String key, int value) { entries.put(key, value); }
    public void method_10544(String key, long value) { entries.put(key, value); }
    public void method_10582(String key, String value) { entries.put(key, value); }
    public void method_10539(String key, int[] value) { entries.put(key, value); }

    public void method_25927(String key, UUID uuid) {
        long most = uuid.getMostSignificantBits(), least = uuid.getLeastSignificantBits();
        method_10539(key, new int[] {(int) (most >> 32), (int) most, (int) (least >> 32), (int) least});
    }

    public int method_10550(String key) { return entries.get(key) instanceof Integer i ? i : 0; }
    public long method_10537(String key) { return entries.get(key) instanceof Long l ? l : 0L; }
    public String method_10558(String key) { return entries.get(key) instanceof String s ? s : ""; }
    public int[] method_10561(String key) { return entries.get(key) instanceof int[] a ? a : new int[0]; }
    public class_2487 method_10562(String key) { return entries.get(key) instanceof class_2487 c ? c : new class_2487(); }

    public class_2499 method_10554(String key, int type) {
        return entries.get(key) instanceof class_2499 l && (l.isEmpty() || l.elementType() == type) ? l : new class_2499();
    }

    public boolean method_25928(String key) { return entries.get(key) instanceof int[] a && a.length == 4; }

    public UUID method_25926(String key) {
        if (!method_25928(key)) throw new IllegalArgumentException("No UUID under " + key);
        int[] a = method_10561(key);
        return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
    }

    public boolean method_10545(String key) { return entries.containsKey(key); }
    public boolean method_33133() { return entries.isEmpty(); }

    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        entries.forEach((k, v) -> copy.entries.put(k, v instanceof class_2520 e ? e.method_10707() : v instanceof int[] a ? a.clone() : v));
        return copy;
    }

    @Override public class_2520 method_10707() { return method_10553(); }

    @Override
    public void write(DataOutput out) throws IOException {
        for (Map.Entry<String, Object> e : entries.entrySet()) {
            out.writeByte(type(e.getValue()));
            out.writeUTF(e.getKey());
            writeValue(out, e.getValue());
        }
        out.writeByte(0);
    }

    public static class_2487 read(DataInput in) throws IOException {
        class_2487 nbt = new class_2487();
        for (byte type = in.readByte(); type != 0; type = in.readByte()) {
            String key = in.readUTF();
            nbt.entries.put(key, readValue(in, type));
        }
        return nbt;
    }

    static byte type(Object v) {
        return v instanceof Integer ? 3 : v instanceof Long ? 4 : v instanceof String ? 8 : v instanceof int[] ? 11 : ((class_2520) v).method_10711();
    }

    static void writeValue(DataOutput out, Object v) throws IOException {
        if (v instanceof Integer i) out.writeInt(i);
        else if (v instanceof Long l) out.writeLong(l);
        else if (v instanceof String s) out.writeUTF(s);
        else if (v instanceof int[] a) {
            out.writeInt(a.length);
            for (int i : a) out.writeInt(i);
        } else ((class_2520) v).write(out);
    }

    static Object readValue(DataInput in, byte type) throws IOException {
        switch (type) {
            case 3: return in.readInt();
            case 4: return in.readLong();
            case 8: return in.readUTF();
            case 9: return class_2499.read(in);
            case 10: return read(in);
            case 11:
                int[] a = new int[in.readInt()];
                for (int i = 0; i < a.length; i++) a[i] = in.readInt();
                return a;
            default: throw new IOException("Unknown NBT type " + type);
        }
    }

    /** Host: reads a compound saved by writeTo, or an empty one when the file is absent. */
    public static class_2487 readFrom(Path file) {
        if (!Files.exists(file)) return new class_2487();
        try (DataInputStream in = new DataInputStream(Files.newInputStream(file))) {
            return read(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Host: saves this compound to a file. */
    public void writeTo(Path file) {
        try {
            Files.createDirectories(file.getParent());
            // Files hold the bare payload with no root type byte, name or compression, unlike the
            // game's saved .dat files, which are gzip-compressed with a named root tag.
            try (DataOutputStream out = new DataOutputStream(Files.newOutputStream(file))) {
                write(out);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder("{");
        entries.forEach((k, v) -> s.append(s.length() > 1 ? "," : "").append(k).append(':').append(v instanceof int[] a ? Arrays.toString(a) : v));
        return s.append('}').toString();
    }

    /**
     * Equality compares the printed text, so an int and a long of the same number under one key
     * count as equal here, unlike the game's compound.
     */
    @Override public boolean equals(Object o) { return o instanceof class_2487 c && c.toString().equals(toString()); }
    @Override public int hashCode() { return toString().hashCode(); }
}
