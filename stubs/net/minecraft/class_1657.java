// Stand-in host, not Minecraft's code: PlayerEntity.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;

public abstract class class_1657 extends class_1309 {
    private final GameProfile profile;
    protected class_1661 inventory;
    public class_1703 field_7512;
    /** Host: the messages this player was sent, as read. */
    public final List<String> messages = new ArrayList<>();

    protected class_1657(class_1937 world, GameProfile profile) {
        super(world, profile.getId());
        this.profile = profile;
        this.inventory = new class_1661(this);
    }

    public GameProfile method_7334() { return profile; }
    public class_1661 method_31548() { return inventory; }

    @Override public class_2561 method_5477() { return class_2561.method_43470(profile.getName()); }

    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message.getString());
        System.out.println("[" + profile.getName() + (world.field_9236 ? " client" : "") + "] " + message.getString());
    }

    public OptionalInt method_17355(class_3908 factory) { return OptionalInt.empty(); }

    /**
     * Set to null in this stub; Minecraft sets field_7512 back to the player's own inventory
     * handler.
     */
    public void method_7346() {
        if (field_7512 != null) field_7512.method_7595(this);
        field_7512 = null;
    }
}
