// Stand-in host, not Fabric's code: ServerPlayNetworking.
package net.fabricmc.fabric.api.networking.v1;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new LinkedHashMap<>();

    private ServerPlayNetworking() {}

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        return RECEIVERS.putIfAbsent(type, handler) == null;
    }

    public static Set<class_2960> getGlobalReceivers() { return RECEIVERS.keySet().stream().map(class_8710.class_9154::id).collect(Collectors.toSet()); }

    /** Sends to the player; the client connected as that player receives it. */
    public static void send(class_3222 player, class_8710 payload) {
        class_8710 sent = PayloadTypeRegistry.playS2C().transmit(payload);
        class_310 client = class_310.method_1551();
        // Delivered only when the local client is connected as that player, else silently dropped;
        // Fabric sends it over that player's connection.
        if (client.isConnectedAs(player)) ClientPlayNetworking.receive(client, sent);
    }

    /** Host: a payload from the player's client reaches its receiver. */
    @SuppressWarnings("unchecked")
    public static void receive(class_3222 player, class_8710 payload) {
        PlayPayloadHandler<class_8710> handler = (PlayPayloadHandler<class_8710>) RECEIVERS.get(payload.method_56479());
        if (handler != null) handler.receive(payload, new Context(player.method_5682(), player));
    }

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    /**
     * Fabric's context also gives a response sender, which this stub leaves out.
     */
    public record Context(MinecraftServer server, class_3222 player) {}
}
