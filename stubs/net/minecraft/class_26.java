// Stand-in host, not Minecraft's code: PersistentStateManager, one file per state under the world's data folder.
package net.minecraft;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

/**
 * Saves each state file uncompressed with no DataVersion entry, unlike the game, which gzips it
 * and records the data version.
 */
public class class_26 {
    private final Path folder;
    private final class_7225.class_7874 registries;
    private final Map<String, class_18> loaded = new HashMap<>();

    public class_26(Path folder, class_7225.class_7874 registries) {
        this.folder = folder;
        this.registries = registries;
    }

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(class_18.class_8645<T> type, String id) {
        return (T) loaded.computeIfAbsent(id, key -> {
            Path file = folder.resolve(key + ".dat");
            return Files.exists(file) ? type.deserializer().apply(class_2487.readFrom(file).method_10562("data"), registries) : type.constructor().get();
        });
    }

    /** Host: writes every state that was marked dirty. */
    public void save() {
        loaded.forEach((id, state) -> {
            if (!state.method_79()) return;
            class_2487 root = new class_2487();
            root.method_10566("data", state.method_75(new class_2487(), registries));
            root.writeTo(folder.resolve(id + ".dat"));
            state.method_78(false);
        });
    }
}
