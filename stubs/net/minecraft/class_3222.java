// Stand-in host, not Minecraft's code: ServerPlayerEntity, with the host's player actions.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.OptionalInt;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    private final MinecraftServer server;
    private int syncId;

    public class_3222(MinecraftServer server, class_3218 world, GameProfile profile) {
        super(world, profile);
        this.server = server;
    }

    @Override public MinecraftServer method_5682() { return server; }

    /** Opens the factory's handler here and, on the client connected as this player, its screen. */
    @Override
    public OptionalInt method_17355(class_3908 factory) {
        if (field_7512 != null) method_7346();
        syncId = syncId % 100 + 1;
        class_1703 handler = factory.createMenu(syncId, inventory, this);
        if (handler == null) return OptionalInt.empty();
        field_7512 = handler;
        class_310 client = class_310.method_1551();
        if (client.isConnectedAs(this)) class_3929.open(handler.method_17358(), client, syncId, factory.method_5476());
        return OptionalInt.of(syncId);
    }

    /** Host: the player picks up a stack. */
    public void give(class_1799 stack) { inventory.method_7398(stack); }

    /** Host: the player uses the held block item on pos, facing the way of the field facing. */
    public void place(class_2338 pos) {
        class_1799 held = inventory.method_7391();
        if (!(held.method_7909() instanceof class_1747 item)) return;
        class_2680 state = item.method_7711().method_9605(new class_1750(this, world, pos));
        if (state == null) return;
        world.method_8501(pos, state);
        held.method_7934(1);
    }

    /** Host: the player right-clicks the block at pos. */
    public class_1269 use(class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        return state.method_26204().method_55766(state, world, pos, this, new class_3965(pos));
    }

    /** Host: the player shift-clicks a slot of the open handler. */
    public void shiftClick(int slot) {
        if (field_7512 != null && field_7512.method_7597(this)) field_7512.method_7601(this, slot);
    }
}
