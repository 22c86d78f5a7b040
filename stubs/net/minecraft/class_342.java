// Stand-in host, not Minecraft's code: TextFieldWidget; typing appends, backspace (259) removes.
package net.minecraft;

import java.util.function.Predicate;

public class class_342 extends class_339 {
    private String text = "";
    private Predicate<String> predicate = s -> true;
    private boolean editable = true;

    public class_342(class_327 renderer, int x, int y, int width, int height, class_2561 message) { super(x, y, width, height, message); }

    public void method_1852(String text) { if (predicate.test(text)) this.text = text; }
    public String method_1882() { return text; }
    public void method_1890(Predicate<String> predicate) { this.predicate = predicate; }
    public void method_1888(boolean editable) { this.editable = editable; }

    @Override
    public boolean method_25400(char chr, int modifiers) {
        if (!editable || !method_25370()) return false;
        // Appends at the end with no length cap, unlike Minecraft, which inserts at the cursor and
        // limits text to 32 characters by default.
        method_1852(text + chr);
        return true;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (keyCode != 259 || !editable || text.isEmpty()) return false;
        method_1852(text.substring(0, text.length() - 1));
        return true;
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        if (!text.isEmpty()) context.method_51439(class_310.method_1551().field_1772, class_2561.method_43470(text), method_46426() + 4, method_46427() + (field_22759 - 8) / 2, 0xE0E0E0, true);
    }
}
