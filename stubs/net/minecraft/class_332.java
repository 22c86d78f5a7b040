// Stand-in host, not Minecraft's code: DrawContext, records what is drawn so a screen can be read.
package net.minecraft;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;

public class class_332 {
    /** Host: one thing drawn: kind is text, item, texture, fill or border. */
    public record Drawn(String kind, String value, int x, int y) {}

    public final List<Drawn> drawn = new ArrayList<>();
    private int[] scissor;

    private void add(String kind, String value, int x, int y) {
        if (scissor == null || x >= scissor[0] && y >= scissor[1] && x < scissor[2] && y < scissor[3]) drawn.add(new Drawn(kind, value, x, y));
    }

    /** Only what starts inside the rectangle is drawn, until method_44380. */
    public void method_44379(int x1, int y1, int x2, int y2) { scissor = new int[] {x1, y1, x2, y2}; }

    public void method_44380() { scissor = null; }

    /** Host: the texts drawn, in order. */
    public List<String> texts() { return drawn.stream().filter(d -> d.kind().equals("text")).map(Drawn::value).toList(); }

    public int method_51439(class_327 renderer, class_2561 text, int x, int y, int color, boolean shadow) {
        add("text", text.getString(), x, y);
        return x + renderer.method_27525(text);
    }

    public void method_27534(class_327 renderer, class_2561 text, int centerX, int y, int color) {
        method_51439(renderer, text, centerX - renderer.method_27525(text) / 2, y, color, true);
    }

    public void method_51427(class_1799 stack, int x, int y) {
        if (!stack.method_7960()) add("item", stack.toString(), x, y);
    }

    /** Draws part of a texture; a mod's texture must be there and be textureWidth x textureHeight. */
    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        URL url = texture.asset();
        if (url != null) {
            try {
                BufferedImage image = ImageIO.read(url);
                if (image.getWidth() != textureWidth || image.getHeight() != textureHeight) {
                    throw new IllegalStateException(texture + " is " + image.getWidth() + "x" + image.getHeight() + ", drawn as " + textureWidth + "x" + textureHeight);
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        add("texture", texture.toString(), x, y);
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) { add("fill", Integer.toHexString(color), x1, y1); }

    public void method_49601(int x, int y, int width, int height, int color) { add("border", Integer.toHexString(color), x, y); }
}
