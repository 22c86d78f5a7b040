// Stand-in host, not Minecraft's code: World, blocks and block entities by position.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_1937 {
    public static final class_5321<class_1937> field_25179 = new class_5321<>(class_2960.method_60655("minecraft", "overworld"));
    public final boolean field_9236;
    protected Map<class_2338, class_2680> states = new LinkedHashMap<>();
    protected Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    /** Host: a block or block entity changed since the last save. */
    boolean dirty;

    protected class_1937(boolean isClient) { this.field_9236 = isClient; }

    public abstract long method_8510();

    public abstract class_7225.class_7874 method_30349();

    public class_7699 method_45162() { return class_7699.method_45397(); }

    public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, class_2246.field_10124.method_9564()); }

    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }

    /** Sets the state and makes the block entity that its block provides. */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        states.put(pos, state);
        dirty = true;
        blockEntities.remove(pos);
        if (state.method_26204() instanceof class_2343 provider) {
            class_2586 entity = provider.method_10123(pos, state);
            if (entity != null) {
                if (entity.method_11017() == null || !entity.method_11017().method_20526(state)) throw new IllegalStateException("Block entity type does not serve " + state);
                entity.field_11863 = this;
                blockEntities.put(pos, entity);
            }
        }
        return true;
    }

    /** Host: every block entity in the world. */
    public Collection<class_2586> blockEntities() { return blockEntities.values(); }
}
