// Stand-in host, not Minecraft's code: the game server, one world on a folder, ticked by the host.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.Queue;
import java.util.UUID;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_5321;
import net.minecraft.class_7225;

public class MinecraftServer {
    private final Path folder;
    private final class_7225.class_7874 registries = new class_7225.class_7874() {};
    private final class_3218 overworld;
    private final class_3324 playerManager = new class_3324();
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    private int ticks;

    /** Host: starts a server on the world folder, reading what was saved there. */
    public MinecraftServer(Path folder) {
        this.folder = folder;
        this.overworld = new class_3218(this, folder);
        overworld.load(folder.resolve("level.dat"));
    }

    /** Queues the task for the next tick. */
    public void execute(Runnable task) { tasks.add(task); }

    public class_3324 method_3760() { return playerManager; }
    public class_7225.class_7874 method_30611() { return registries; }
    public int method_3780() { return ticks; }
    public class_3218 method_30002() { return overworld; }
    public class_3218 method_3847(class_5321<class_1937> key) { return key.equals(class_1937.field_25179) ? overworld : null; }

    /** Host: a player of that name joins (offline UUID from the name). */
    public class_3222 join(String name) {
        UUID uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        class_3222 player = new class_3222(this, overworld, new GameProfile(uuid, name));
        playerManager.method_14571().add(player);
        return player;
    }

    /** Host: one tick: queued tasks, the tick count and world time, then END_SERVER_TICK. */
    public void tick() {
        for (int n = tasks.size(); n > 0; n--) tasks.poll().run();
        ticks++;
        overworld.tick();
        ServerTickEvents.END_SERVER_TICK.handlers().forEach(h -> h.onEndTick(this));
    }

    /** Host: writes the world and the persistent states to the folder. */
    public void save() { overworld.save(folder.resolve("level.dat")); }

    /** Host: saves and stops; the players leave. */
    public void stop() {
        save();
        playerManager.method_14571().clear();
    }
}
