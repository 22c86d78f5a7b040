/*
 * Carries a list of compounds in one payload identified as contrats:update_contracts. The codec
 * writes the list's length followed by each compound in order, and the buffer constructor reads
 * them back the same way.
 */
package net.oblator.networking;

import java.util.List;

import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record UpdateContractsPayload(List<class_2487> contractsNbt) implements class_8710 {
    public static final class_8710.class_9154<UpdateContractsPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("contrats", "update_contracts"));
    public static final class_9139<class_2540, UpdateContractsPayload> CODEC = class_9139.method_56438(UpdateContractsPayload::write, UpdateContractsPayload::new);

    public UpdateContractsPayload(class_2540 buf) {
        // Reads as many compounds as the written length says, in order, into the record's list.
        this(buf.method_34066(class_2540::method_10798));
    }

    public void write(class_2540 buf) {
        buf.method_34062(contractsNbt, class_2540::method_10794);
    }

    @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
}
