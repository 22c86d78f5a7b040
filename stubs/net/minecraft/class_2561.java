// Stand-in host, not Minecraft's code: Text, literal or translated with the en_us.json files on the classpath.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Map;
import net.minecraft.client.main.Main;

/**
 * English only: translations come from en_us.json files on the classpath, loaded once and cached,
 * where the game uses the selected language from its resource packs.
 */
public final class class_2561 {
    private static Map<String, String> language;
    private final String key;
    private final String literal;
    private final Object[] args;

    private class_2561(String key, String literal, Object[] args) {
        this.key = key;
        this.literal = literal;
        this.args = args;
    }

    public static class_2561 method_43471(String key) { return new class_2561(key, null, new Object[0]); }
    public static class_2561 method_43469(String key, Object... args) { return new class_2561(key, null, args); }
    public static class_2561 method_43470(String text) { return new class_2561(null, text, null); }
    public static class_2561 method_30163(String text) { return method_43470(text); }

    public String getString() {
        if (literal != null) return literal;
        String template = language().getOrDefault(key, key);
        Object[] values = Arrays.stream(args).map(a -> a instanceof class_2561 t ? t.getString() : String.valueOf(a)).toArray();
        try {
            // Java's String.format also takes codes such as %d, where the game's translated text
            // accepts only %s forms and %%.
            return String.format(template, values);
        } catch (IllegalFormatException e) {
            return template;
        }
    }

    @Override public String toString() { return getString(); }

    /** Host: every key of assets/(minecraft and each mod id)/lang/en_us.json. */
    public static synchronized Map<String, String> language() {
        if (language == null) {
            language = new HashMap<>();
            List<String> namespaces = new ArrayList<>(List.of("minecraft"));
            Main.mods().forEach(mod -> namespaces.add(mod.get("id").getAsString()));
            try {
                for (String namespace : namespaces) {
                    for (URL url : Collections.list(class_2561.class.getClassLoader().getResources("assets/" + namespace + "/lang/en_us.json"))) {
                        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                            language.putAll(new Gson().<Map<String, String>>fromJson(reader, new TypeToken<Map<String, String>>() {}.getType()));
                        }
                    }
                }
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
        return language;
    }
}
