// Stand-in host, not Minecraft's code: HorizontalFacingBlock.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public abstract class class_2383 extends class_2248 {
    /**
     * Makes its own facing property, not the game's shared horizontal one.
     */
    public static final class_2753 field_11177 = class_2753.method_11844("facing", class_2350.field_11043, class_2350.field_11035, class_2350.field_11039, class_2350.field_11034);

    protected class_2383(class_4970.class_2251 settings) { super(settings); }

    protected abstract MapCodec<? extends class_2383> method_53969();
}
