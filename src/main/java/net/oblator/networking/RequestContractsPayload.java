/*
 * Empty network payload identified as contrats:request_contracts. It carries no fields, so the
 * receiver can react only to its arrival.
 */
package net.oblator.networking;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record RequestContractsPayload() implements class_8710 {
    public static final class_8710.class_9154<RequestContractsPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("contrats", "request_contracts"));
    // Charge utile vide : le codec renvoie toujours la même instance.
    public static final class_9139<class_2540, RequestContractsPayload> CODEC = class_9139.method_56431(new RequestContractsPayload());
    @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
}
