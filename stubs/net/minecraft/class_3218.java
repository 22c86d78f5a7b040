// Stand-in host, not Minecraft's code: ServerWorld, saved to and read from the world folder.
package net.minecraft;

import java.nio.file.Path;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;
    private final class_26 persistentStates;
    long time;
    private class_2499 savedBlocks = new class_2499();

    public class_3218(MinecraftServer server, Path folder) {
        super(false);
        this.server = server;
        this.persistentStates = new class_26(folder.resolve("data"), server.method_30611());
    }

    public MinecraftServer method_8503() { return server; }
    public class_26 method_17983() { return persistentStates; }
    @Override public long method_8510() { return time; }
    @Override public class_7225.class_7874 method_30349() { return server.method_30611(); }

    /** Host: world time moves on by one tick. */
    public void tick() { time++; }

    /**
     * Host: world time, then the persistent states; blocks with their states and block entities are
     * written again only when one of them was marked dirty since the last save.
     */
    public void save(Path file) {
        // Unlike Minecraft, which keeps level data and region files apart, this stub writes the
        // time and every block into a single file.
        class_2487 root = new class_2487();
        root.method_10544("Time", time);
        if (dirty) savedBlocks = blocks();
        dirty = false;
        root.method_10566("Blocks", savedBlocks);
        root.writeTo(file);
        persistentStates.save();
    }

    private class_2499 blocks() {
        class_2499 blocks = new class_2499();
        states.forEach((pos, state) -> {
            class_2487 block = new class_2487();
            block.method_10539("Pos", new int[] {pos.method_10263(), pos.method_10264(), pos.method_10260()});
            block.method_10582("Block", class_7923.field_41175.method_10221(state.method_26204()).toString());
            class_2487 properties = new class_2487();
            state.properties().forEach((property, value) -> properties.method_10582(property.method_11899(), value.toString()));
            block.method_10566("State", properties);
            class_2586 entity = blockEntities.get(pos);
            if (entity != null) {
                class_2487 data = new class_2487();
                entity.method_11007(data, method_30349());
                block.method_10566("Entity", data);
            }
            blocks.add(block);
        });
        return blocks;
    }

    /** Host: reads what save wrote. */
    public void load(Path file) {
        class_2487 root = class_2487.readFrom(file);
        time = root.method_10537("Time");
        savedBlocks = root.method_10554("Blocks", 10);
        for (class_2520 element : savedBlocks) {
            class_2487 block = (class_2487) element;
            int[] p = block.method_10561("Pos");
            class_2338 pos = new class_2338(p[0], p[1], p[2]);
            class_2680 state = class_7923.field_41175.method_10223(class_2960.method_60654(block.method_10558("Block"))).method_9564();
            class_2487 properties = block.method_10562("State");
            for (class_2769<?> property : state.properties().keySet()) {
                if (properties.method_10545(property.method_11899())) state = with(state, property, properties.method_10558(property.method_11899()));
            }
            method_8501(pos, state);
            class_2586 entity = method_8321(pos);
            if (entity != null) entity.method_11014(block.method_10562("Entity"), method_30349());
        }
        dirty = false;
    }

    private static <T extends Comparable<T>> class_2680 with(class_2680 state, class_2769<T> property, String value) {
        return state.method_11657(property, property.parse(value));
    }
}
