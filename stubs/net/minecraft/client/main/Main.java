// Stand-in host, not Minecraft's code: the game's start. It loads each fabric.mod.json on the classpath, runs the
// mods' entrypoints, plays a short session on a world folder, and prints what was loaded and registered.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2378;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

public final class Main {
    private static final Set<String> RAN = new HashSet<>();
    private static List<JsonObject> mods;

    private Main() {}

    /** Without arguments: main and client entrypoints, then a session on run/world. With datagen: main, then datagen. */
    public static void main(String[] args) {
        // A datagen argument and a fixed output folder choose data generation here; Fabric API
        // takes both from its fabric-api.datagen system properties.
        if (Arrays.asList(args).contains("datagen")) {
            datagen(Path.of("src/main/generated")).forEach(FabricDataGenerator::run);
            return;
        }
        load("main");
        load("client");
        report();
        MinecraftServer server = new MinecraftServer(Path.of(args.length > 0 ? args[0] : "run/world"));
        class_3222 player = server.join("Player");
        class_310 client = class_310.method_1551();
        client.connect(server, player);
        System.out.println(player.method_5477().getString() + " joined; the client is connected");
        // A fixed 200 client ticks make the session, where the game runs until the player quits.
        for (int i = 0; i < 200; i++) client.tick();
        server.stop();
        System.out.println("Ticked " + server.method_3780() + " times, saved and stopped");
    }

    /** The fabric.mod.json files on the classpath. */
    public static synchronized List<JsonObject> mods() {
        if (mods == null) {
            mods = new ArrayList<>();
            try {
                // Each fabric.mod.json resource counts as one mod; Fabric Loader also reads nested
                // jars and checks mod ids and dependencies.
                for (URL url : Collections.list(Main.class.getClassLoader().getResources("fabric.mod.json"))) {
                    try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                        mods.add(JsonParser.parseReader(reader).getAsJsonObject());
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return mods;
    }

    private static List<Object> entrypoints(JsonObject mod, String kind) {
        List<Object> found = new ArrayList<>();
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        if (entrypoints == null || !entrypoints.has(kind)) return found;
        for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
            try {
                // Only plain class names built by a no-argument constructor work here; Fabric
                // Loader also accepts object entries with an adapter and Class::member references.
                found.add(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create entrypoint " + name, e);
            }
        }
        return found;
    }

    /** Runs the main or client entrypoints of every mod, once for the life of the program. */
    public static synchronized void load(String kind) {
        if (!RAN.add(kind)) return;
        for (JsonObject mod : mods()) {
            System.out.println("Loading " + kind + " entrypoints of " + mod.get("id").getAsString());
            for (Object entrypoint : entrypoints(mod, kind)) {
                if (kind.equals("main")) ((ModInitializer) entrypoint).onInitialize();
                else ((ClientModInitializer) entrypoint).onInitializeClient();
            }
        }
        if (kind.equals("client")) class_310.loadModels();
    }

    /** Runs the main entrypoints, then each mod's fabric-datagen ones; gives the generators they filled. */
    public static List<FabricDataGenerator> datagen(Path output) {
        load("main");
        List<FabricDataGenerator> generators = new ArrayList<>();
        for (JsonObject mod : mods()) {
            for (Object entrypoint : entrypoints(mod, "fabric-datagen")) {
                FabricDataGenerator generator = new FabricDataGenerator(mod.get("id").getAsString(), output);
                ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(generator);
                generators.add(generator);
            }
        }
        return generators;
    }

    private static String modIds(class_2378<?> registry) {
        return registry.method_10235().stream().filter(id -> !id.method_12836().equals("minecraft")).map(Object::toString).collect(Collectors.joining(", "));
    }

    private static String payloads(PayloadTypeRegistry registry) {
        return registry.ids().stream().map(class_8710.class_9154::id).map(Object::toString).collect(Collectors.joining(", "));
    }

    /** Prints what the mods registered. */
    public static void report() {
        System.out.println("Blocks: " + modIds(class_7923.field_41175));
        System.out.println("Items: " + modIds(class_7923.field_41178));
        System.out.println("Block entity types: " + modIds(class_7923.field_41181));
        System.out.println("Screen handler types: " + modIds(class_7923.field_41187));
        System.out.println("Payload types, client to server: " + payloads(PayloadTypeRegistry.playC2S()));
        System.out.println("Payload types, server to client: " + payloads(PayloadTypeRegistry.playS2C()));
        System.out.println("Server receivers: " + ServerPlayNetworking.getGlobalReceivers());
        System.out.println("Client receivers: " + ClientPlayNetworking.getGlobalReceivers());
        System.out.println("Server tick listeners: " + ServerTickEvents.END_SERVER_TICK.handlers().size() + ", death listeners: " + ServerLivingEntityEvents.AFTER_DEATH.handlers().size());
        class_304.KEYS.forEach(k -> System.out.println("Key binding: " + k.method_1431() + " (key " + k.code() + ", " + k.method_1423() + ")"));
    }
}
