// Stand-in host, not Minecraft's code: KeyBinding, counting the presses of its key.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    /** Host: the bindings the game listens to. */
    public static final List<class_304> KEYS = new ArrayList<>();
    private final String translationKey;
    private final String category;
    final int code;
    int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
        this.code = code;
        this.category = category;
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    public String method_1431() { return translationKey; }
    public String method_1423() { return category; }
    public int code() { return code; }
    void reset() { timesPressed = 0; }
}
