// Stand-in host, not Fabric's code: FabricDataGenerator, packs of providers writing to an output folder.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class FabricDataGenerator {
    public final String modId;
    public final Path output;
    public final List<Pack> packs = new ArrayList<>();

    /** Host: a generator for the mod, writing under output. */
    public FabricDataGenerator(String modId, Path output) {
        this.modId = modId;
        this.output = output;
    }

    public Pack createPack() {
        Pack pack = new Pack();
        packs.add(pack);
        return pack;
    }

    /** Host: runs every provider of every pack. */
    public void run() {
        for (Pack pack : packs) {
            pack.providers.forEach(p -> p.accept(output));
            System.out.println("Datagen " + modId + ": pack " + packs.indexOf(pack) + " ran " + pack.providers.size() + " providers into " + output);
        }
    }

    public static final class Pack {
        /** Host: what the pack writes, each given the output folder. */
        public final List<Consumer<Path>> providers = new ArrayList<>();
    }
}
