// Stand-in host, not Minecraft's code: BlockEntityRendererFactory and its context.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;

public interface class_5614<T extends class_2586> {
    class_827<T> method_32144(class_5615 context);

    class class_5615 {
        /** Bakes the model part registered for the layer. */
        public class_630 method_32140(class_5601 layer) { return EntityModelLayerRegistry.bake(layer); }
    }
}
