/*
 * Lets the player pick an item type from the game's item registry and passes the chosen stack back
 * through a callback. The screen builds a scrolling list with one entry per item that passes the
 * world-dependent check, plus a cancel button. A left click on an entry calls the consumer and
 * then closes the screen, and closing always reopens the parent screen. Cancelling never calls the
 * consumer.
 */
package net.oblator.client.screen;

import java.util.function.Consumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_350;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_6381;
import net.minecraft.class_6382;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;

/**
 * Ce GUI permet de sélectionner un item dans ceux enregistrés dans le registre Minecraft.
 */
@Environment(EnvType.CLIENT)
public class ItemSelectionScreen extends class_437 {
    /**
     * This is the screen restored by method_25419 whenever this one closes.
     */
    private final class_437 parent;
    private ItemListWidget itemListWidget;
    private final Consumer<class_1799> itemConsumer;

    public ItemSelectionScreen(class_437 parent, Consumer<class_1799> itemConsumer) {
        super(class_2561.method_43471("gui.contrats.item_selection"));
        this.parent = parent;
        this.itemConsumer = itemConsumer;
    }

    @Override
    protected void method_25426() {
        // The list is rebuilt on every init. Its height leaves 60 px below it, where the 20 px
        // cancel button sits at height minus 28.
        itemListWidget = new ItemListWidget(this.field_22787, this.field_22789, this.field_22790 - 60, 32, 24);
        this.method_37063(itemListWidget);
        this.method_37063(class_4185.method_46430(class_2561.method_43471("gui.contrats.button.cancel"), button -> this.method_25419())
                .method_46434(this.field_22789 / 2 - 100, this.field_22790 - 28, 200, 20)
                .method_46431());
    }

    @Override
    public void method_25419() {
        this.field_22787.method_1507(parent);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        // The title is centered by subtracting half its pixel width from the screen midpoint; for
        // example, a 120 px title on a 400 px screen starts at x=140. It is drawn after super, so
        // it sits over the list.
        context.method_51439(this.field_22793, this.field_22785, this.field_22789 / 2 - this.field_22793.method_27525(this.field_22785) / 2, 15, 0xFFFFFF, true);
    }

    /**
     * Widget représentant la liste des items.
     */
    @Environment(EnvType.CLIENT)
    private class ItemListWidget extends class_350<ItemListWidget.ItemEntry> {
        public ItemListWidget(class_310 client, int width, int height, int y, int itemHeight) {
            super(client, width, height, y, itemHeight);
            // Walks the whole registry on each construction and keeps only the items that pass the
            // check against the client world's value, so a world must be loaded at init. Each kept
            // item gets its own new stack.
            class_7923.field_41178.forEach((item) -> {
                if(item.method_45382(client.field_1687.method_45162())) {
                    this.method_25321(new ItemEntry(new class_1799(item)));
                }
            });
        }

        @Override
        public int method_25322() {
            // Rows are drawn 50 px narrower than the widget itself.
            return this.field_22758 - 50;
        }

        @Override
        public void method_47399(class_6382 builder) {
            // Supplies two narration parts: the screen title, then a translated hint for item
            // selection.
            builder.method_37034(class_6381.field_33788, ItemSelectionScreen.this.method_25440());
            builder.method_37034(class_6381.field_33791, class_2561.method_43471("gui.contrats.button.itemselection"));
        }

        @Override
        public @Nullable class_364 method_25399() {
            return super.method_25336();
        }

        /**
         * Affiche un item.
         */
        @Environment(EnvType.CLIENT)
        public class ItemEntry extends class_350.class_351<ItemEntry> {
            private final class_1799 stack;

            public ItemEntry(class_1799 stack) {
                this.stack = stack;
            }

            @Override
            public void method_25343(class_332 context, int index, int y, int x, int entryWidth, int entryHeight, int mouseX, int mouseY, boolean hovered, float tickDelta) {
                // The icon goes at x+4 and the name at x+28, 24 px to its right, which lines up
                // with the 24 px row height.
                context.method_51427(this.stack, x + 4, y + 2);
                context.method_51439(ItemListWidget.this.field_22740.field_1772, stack.method_7964(), x + 28, y + 6, 0xFFFFFF, true);
            }

            @Override
            public boolean method_25402(double mouseX, double mouseY, int button) {
                // The consumer runs before the screen closes, so the parent receives the stack
                // before it is shown again. Other buttons return false and skip the inherited
                // handling.
                if (button == 0) {
                    itemConsumer.accept(stack);
                    ItemSelectionScreen.this.method_25419();
                    return true;
                }
                return false;
            }
        }
    }
}
