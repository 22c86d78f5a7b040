// Stand-in host, not Minecraft's code: PacketByteBuf, written then read as bytes.
package net.minecraft;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * Strings, enum ordinals and collection sizes go out through DataOutput as a two-byte-length
 * modified UTF-8 and four-byte ints, not as the game's VarInt-prefixed UTF-8 and VarInts.
 */
public class class_2540 {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);
    /**
     * An empty buffer has no reader, so written bytes must go through toByteArray into a new
     * buffer, unlike the game's, which reads back what it wrote.
     */
    private final DataInputStream in;

    /** Host: an empty buffer to write to. */
    public class_2540() { in = null; }

    /** Host: a buffer reading the given bytes. */
    public class_2540(byte[] data) { in = new DataInputStream(new ByteArrayInputStream(data)); }

    private interface Write { void run() throws IOException; }
    private interface Read<T> { T run() throws IOException; }

    private class_2540 write(Write w) {
        try {
            w.run();
            return this;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private <T> T read(Read<T> r) {
        try {
            return r.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public byte[] toByteArray() { return bytes.toByteArray(); }
    public int readableBytes() { return read(in::available); }

    public int readInt() { return read(in::readInt); }
    public long readLong() { return read(in::readLong); }
    public class_2540 method_53002(int value) { return write(() -> out.writeInt(value)); }
    public class_2540 method_52974(long value) { return write(() -> out.writeLong(value)); }
    public class_2540 method_10814(String value) { return write(() -> out.writeUTF(value)); }
    public String method_19772() { return read(in::readUTF); }
    public class_2540 method_10797(UUID uuid) { return method_52974(uuid.getMostSignificantBits()).method_52974(uuid.getLeastSignificantBits()); }
    public UUID method_10790() { return new UUID(readLong(), readLong()); }
    public class_2540 method_10812(class_2960 id) { return method_10814(id.toString()); }
    public class_2960 method_10810() { return class_2960.method_60654(method_19772()); }
    public class_2540 method_10817(Enum<?> value) { return method_53002(value.ordinal()); }
    public <T extends Enum<T>> T method_10818(Class<T> type) { return type.getEnumConstants()[readInt()]; }

    public <T> void method_37435(Optional<T> value, BiConsumer<class_2540, T> writer) {
        write(() -> out.writeBoolean(value.isPresent()));
        value.ifPresent(v -> writer.accept(this, v));
    }

    public <T> Optional<T> method_37436(Function<class_2540, T> reader) {
        return read(in::readBoolean) ? Optional.of(reader.apply(this)) : Optional.empty();
    }

    public class_2540 method_10794(class_2520 nbt) {
        return write(() -> {
            out.writeByte(nbt == null ? 0 : nbt.method_10711());
            if (nbt != null) nbt.write(out);
        });
    }

    public class_2487 method_10798() {
        return read(() -> {
            byte type = in.readByte();
            if (type == 0) return null;
            if (type != 10) throw new IOException("Not a compound: " + type);
            return class_2487.read(in);
        });
    }

    public <T> void method_34062(Collection<T> values, BiConsumer<class_2540, T> writer) {
        method_53002(values.size());
        values.forEach(v -> writer.accept(this, v));
    }

    public <T> List<T> method_34066(Function<class_2540, T> reader) {
        List<T> list = new ArrayList<>();
        for (int i = readInt(); i > 0; i--) list.add(reader.apply(this));
        return list;
    }
}
