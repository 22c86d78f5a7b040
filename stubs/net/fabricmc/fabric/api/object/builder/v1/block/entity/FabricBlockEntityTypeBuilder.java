// Stand-in host, not Fabric's code: FabricBlockEntityTypeBuilder.
package net.fabricmc.fabric.api.object.builder.v1.block.entity;

import java.util.Set;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

public final class FabricBlockEntityTypeBuilder<T extends class_2586> {
    private final Set<class_2248> blocks;

    private FabricBlockEntityTypeBuilder(Set<class_2248> blocks) { this.blocks = blocks; }

    /** The factory is not kept: on this host the blocks make their own entities. */
    public static <T extends class_2586> FabricBlockEntityTypeBuilder<T> create(Factory<? extends T> factory, class_2248... blocks) {
        return new FabricBlockEntityTypeBuilder<>(Set.of(blocks));
    }

    public class_2591<T> build() { return new class_2591<>(blocks); }

    public interface Factory<T extends class_2586> {
        T create(class_2338 pos, class_2680 state);
    }
}
