// Stand-in host, not Fabric's code: BlockEntityRendererRegistry.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_5614;

public final class BlockEntityRendererRegistry {
    private static final Map<class_2591<?>, class_5614<?>> FACTORIES = new HashMap<>();

    private BlockEntityRendererRegistry() {}

    /**
     * This is stored only for get. Fabric hands the factory on to the game's block entity renderer
     * factories.
     */
    public static <E extends class_2586> void register(class_2591<? extends E> type, class_5614<E> factory) { FACTORIES.put(type, factory); }

    /** Host: the factory for the type, or null. */
    @SuppressWarnings("unchecked")
    public static class_5614<class_2586> get(class_2591<?> type) { return (class_5614<class_2586>) FACTORIES.get(type); }
}
