// Stand-in host, not Minecraft's code: Entity.
package net.minecraft;

import java.util.UUID;
import net.minecraft.server.MinecraftServer;

public abstract class class_1297 {
    protected final class_1937 world;
    private final UUID uuid;
    /** Host: the way the entity looks (north, south, west or east). */
    public class_2350 facing = class_2350.field_11043;

    protected class_1297(class_1937 world, UUID uuid) {
        this.world = world;
        this.uuid = uuid;
    }

    public UUID method_5667() { return uuid; }
    public class_1937 method_37908() { return world; }
    public class_2350 method_5735() { return facing; }
    public MinecraftServer method_5682() { return world instanceof class_3218 server ? server.method_8503() : null; }

    public abstract class_2561 method_5477();
}
