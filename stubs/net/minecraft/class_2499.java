// Stand-in host, not Minecraft's code: NbtList.
package net.minecraft;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Accepts mixed element types, unlike the game's list, which rejects an element of another type.
 */
public class class_2499 extends ArrayList<class_2520> implements class_2520 {
    @Override public byte method_10711() { return 9; }

    public byte elementType() { return isEmpty() ? 0 : get(0).method_10711(); }

    @Override
    public class_2499 method_10707() {
        class_2499 copy = new class_2499();
        forEach(e -> copy.add(e.method_10707()));
        return copy;
    }

    @Override
    public void write(DataOutput out) throws IOException {
        out.writeByte(elementType());
        out.writeInt(size());
        for (class_2520 e : this) e.write(out);
    }

    static class_2499 read(DataInput in) throws IOException {
        byte type = in.readByte();
        class_2499 list = new class_2499();
        for (int i = in.readInt(); i > 0; i--) list.add((class_2520) class_2487.readValue(in, type));
        return list;
    }
}
