/*
 * Network payload that carries one contract id, identified as contrats:accept_contract. Its codec
 * writes only that UUID and reads it back in the same way.
 */
package net.oblator.networking;

import java.util.UUID;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record AcceptContractPayload(UUID contractId) implements class_8710 {
    public static final class_8710.class_9154<AcceptContractPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("contrats", "accept_contract"));
    public static final class_9139<class_2540, AcceptContractPayload> CODEC = class_9139.method_56438(AcceptContractPayload::write, AcceptContractPayload::new);

    /**
     * Used by CODEC to read the UUID back in the same form that write puts it.
     */
    private AcceptContractPayload(class_2540 buf) {
        this(buf.method_10790());
    }

    private void write(class_2540 buf) {
        buf.method_10797(contractId);
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
