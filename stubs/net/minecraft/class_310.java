// Stand-in host, not Minecraft's code: MinecraftClient, with the host's actions of a player at the keyboard.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.minecraft.server.MinecraftServer;
import org.joml.Vector3f;

public class class_310 {
    /** Host: the scaled window size screens are laid out in. */
    public static final int WIDTH = 427, HEIGHT = 240;
    private static final class_310 INSTANCE = new class_310();
    public class_746 field_1724;
    public class_638 field_1687;
    public class_437 field_1755;
    public final class_327 field_1772 = new class_327();
    private final class_1071 skinProvider = new class_1071();
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    private MinecraftServer server;
    private class_3222 serverPlayer;
    private class_634 networkHandler;

    public static class_310 method_1551() { return INSTANCE; }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, WIDTH, HEIGHT);
    }

    public class_634 method_1562() { return networkHandler; }
    public class_1071 method_1582() { return skinProvider; }

    /** Queues the task for the next client tick. */
    public void execute(Runnable task) { tasks.add(task); }

    /** Host: joins the server as that player (singleplayer). */
    public void connect(MinecraftServer server, class_3222 player) {
        this.server = server;
        this.serverPlayer = player;
        this.networkHandler = new class_634(server);
        this.field_1687 = new class_638(server.method_30002());
        this.field_1724 = new class_746(field_1687, player);
        this.field_1755 = null;
        tasks.clear();
        class_304.KEYS.forEach(class_304::reset);
    }

    public boolean isConnectedAs(class_3222 player) { return serverPlayer != null && serverPlayer == player; }
    public class_3222 serverPlayer() { return serverPlayer; }

    /** Host: one tick of the integrated server, then of the client: queued tasks, then END_CLIENT_TICK. */
    public void tick() {
        if (server != null) server.tick();
        for (int n = tasks.size(); n > 0; n--) tasks.poll().run();
        ClientTickEvents.END_CLIENT_TICK.handlers().forEach(h -> h.onEndTick(this));
    }

    /** Host: a key press reaches its bindings and the open screen. */
    public void pressKey(int key) {
        class_304.KEYS.stream().filter(k -> k.code == key).forEach(k -> k.timesPressed++);
        if (field_1755 != null) field_1755.method_25404(key, 0, 0);
    }

    /** Host: types each character into the open screen. */
    public void type(String text) { text.chars().forEach(c -> field_1755.method_25400((char) c, 0)); }

    /** Host: a left click at a point of the open screen. */
    public void click(double x, double y) { field_1755.method_25402(x, y, 0); }

    /** Host: the mouse wheel turned at a point of the open screen (negative: down). */
    public void scroll(double x, double y, double amount) { field_1755.method_25401(x, y, 0, amount); }

    /** Host: clicks the widget whose message reads label, or else the text drawn as label. */
    public void click(String label) {
        for (class_364 child : field_1755.method_25396()) {
            if (child instanceof class_339 w && w.method_25369().getString().equals(label)) {
                click(w.method_46426() + w.method_25368() / 2.0, w.method_46427() + w.method_25364() / 2.0);
                return;
            }
        }
        for (class_332.Drawn d : render().drawn) {
            if (d.kind().equals("text") && d.value().equals(label)) {
                click(d.x() + 1, d.y());
                return;
            }
        }
        throw new IllegalArgumentException("Nothing reads \"" + label + "\" on " + field_1755.getClass().getSimpleName());
    }

    /** Host: draws the open screen into a record. */
    public class_332 render() {
        class_332 context = new class_332();
        field_1755.method_25394(context, -1, -1, 0);
        return context;
    }

    /** Host: draws the world's block entities; gives the corners drawn with each texture. */
    public Map<class_2960, List<Vector3f>> renderWorld() {
        Map<class_2960, List<Vector3f>> drawn = new LinkedHashMap<>();
        class_4597 buffers = layer -> {
            layer.texture().asset();
            List<Vector3f> corners = drawn.computeIfAbsent(layer.texture(), t -> new ArrayList<>());
            return (x, y, z) -> corners.add(new Vector3f(x, y, z));
        };
        for (class_2586 entity : field_1687.blockEntities()) {
            class_5614<class_2586> factory = BlockEntityRendererRegistry.get(entity.method_11017());
            if (factory == null) continue;
            class_4587 matrices = new class_4587();
            class_2338 pos = entity.method_11016();
            matrices.method_22904(pos.method_10263(), pos.method_10264(), pos.method_10260());
            factory.method_32144(new class_5614.class_5615()).method_3569(entity, 0, matrices, buffers, 0xF000F0, 0);
        }
        return drawn;
    }

    /** Host: resource loading; each mod block's blockstate and each mod item's model must be there, with the models and textures they name. */
    public static void loadModels() {
        for (class_2960 id : class_7923.field_41175.method_10235()) {
            URL url = class_2960.method_60655(id.method_12836(), "blockstates/" + id.method_12832() + ".json").asset();
            if (url != null) models(json(url));
        }
        for (class_2960 id : class_7923.field_41178.method_10235()) {
            if (!id.method_12836().equals("minecraft")) model(id.method_12836() + ":item/" + id.method_12832());
        }
    }

    private static void models(JsonElement blockstate) {
        if (blockstate.isJsonArray()) blockstate.getAsJsonArray().forEach(class_310::models);
        if (!blockstate.isJsonObject()) return;
        blockstate.getAsJsonObject().entrySet().forEach(e -> {
            if (e.getKey().equals("model")) model(e.getValue().getAsString());
            else models(e.getValue());
        });
    }

    private static void model(String name) {
        class_2960 id = class_2960.method_60654(name);
        URL url = class_2960.method_60655(id.method_12836(), "models/" + id.method_12832() + ".json").asset();
        if (url == null) return;
        var model = json(url).getAsJsonObject();
        if (model.has("parent")) model(model.get("parent").getAsString());
        if (model.has("textures")) model.getAsJsonObject("textures").entrySet().forEach(e -> {
            String texture = e.getValue().getAsString();
            if (texture.startsWith("#")) return;
            class_2960 tid = class_2960.method_60654(texture);
            class_2960.method_60655(tid.method_12836(), "textures/" + tid.method_12832() + ".png").asset();
        });
    }

    private static JsonElement json(URL url) {
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
