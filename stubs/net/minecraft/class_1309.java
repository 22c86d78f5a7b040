// Stand-in host, not Minecraft's code: LivingEntity.
package net.minecraft;

import java.util.UUID;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public abstract class class_1309 extends class_1297 {
    protected class_1309(class_1937 world, UUID uuid) { super(world, uuid); }

    /** Host: the entity dies from the source; on the server, AFTER_DEATH listeners are told. */
    public void method_6078(class_1282 source) {
        if (world.field_9236) return;
        System.out.println(method_5477().getString() + " was killed" + (source.method_5529() == null ? "" : " by " + source.method_5529().method_5477().getString()));
        ServerLivingEntityEvents.AFTER_DEATH.handlers().forEach(h -> h.afterDeath(this, source));
    }
}
