// Stand-in for the game's GUI drawing (the game is the host, served by no renderer here): records one line a call.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> lines = new ArrayList<>();
    private int offsetX;
    private int offsetY;

    public void translate(int x, int y) {
        offsetX += x;
        offsetY += y;
    }

    /**
     * This records the texture, size and position only, and ignores u, v and the texture size; the
     * game draws that region.
     */
    public void method_25290(class_10799 pipeline, class_2960 texture, int x, int y, float u, float v, int width,
                             int height, int textureWidth, int textureHeight) {
        record("blit " + texture + " " + width + "x" + height, x, y, "");
    }

    /**
     * Corners given in reverse order record a negative size here; the game's fill orders the
     * corners first.
     */
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        record("fill " + (x2 - x1) + "x" + (y2 - y1), x1, y1, colour(color));
    }

    public void method_73198(int x, int y, int width, int height, int color) {
        record("outline " + width + "x" + height, x, y, colour(color));
    }

    public void method_51433(class_327 font, String text, int x, int y, int color, boolean shadow) {
        record("text \"" + text + "\"", x, y, colour(color));
    }

    public void method_51439(class_327 font, class_2561 text, int x, int y, int color, boolean shadow) {
        method_51433(font, text.getString(), x, y, color, shadow);
    }

    public void method_74037(class_11876 cursor) {
        lines.add("cursor " + cursor.name());
    }

    private void record(String what, int x, int y, String colour) {
        lines.add(what + " at " + (x + offsetX) + "," + (y + offsetY) + colour);
    }

    private static String colour(int color) {
        return String.format(" colour %08X", color);
    }
}
