// Stand-in host, not Fabric's code: ClientPlayNetworking.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new LinkedHashMap<>();

    private ClientPlayNetworking() {}

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        return RECEIVERS.putIfAbsent(type, handler) == null;
    }

    public static Set<class_2960> getGlobalReceivers() { return RECEIVERS.keySet().stream().map(class_8710.class_9154::id).collect(Collectors.toSet()); }

    /** Sends to the server the client is connected to. */
    public static void send(class_8710 payload) {
        class_310 client = class_310.method_1551();
        if (client.serverPlayer() == null) throw new IllegalStateException("Cannot send packets when not in game!");
        ServerPlayNetworking.receive(client.serverPlayer(), PayloadTypeRegistry.playC2S().transmit(payload));
    }

    /** Host: a payload from the server reaches its receiver. */
    @SuppressWarnings("unchecked")
    public static void receive(class_310 client, class_8710 payload) {
        PlayPayloadHandler<class_8710> handler = (PlayPayloadHandler<class_8710>) RECEIVERS.get(payload.method_56479());
        if (handler != null) handler.receive(payload, new Context(client));
    }

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    /**
     * Holds only the client in this stub; Fabric's context also gives the player and a response
     * sender.
     */
    public record Context(class_310 client) {}
}
