// Stand-in host, not Minecraft's code: NbtElement, a compound or a list that can be written as bytes.
package net.minecraft;

import java.io.DataOutput;
import java.io.IOException;

public interface class_2520 {
    byte method_10711();

    class_2520 method_10707();

    /** Host: writes the payload (not the type byte). */
    void write(DataOutput out) throws IOException;
}
