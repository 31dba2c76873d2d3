// Stand-in for the game's font (the game is the host, served by no registry): one fixed width a character.
package net.minecraft;

public class class_327 {
    private static final int CHARACTER_WIDTH = 6;

    public String method_27523(String text, int width) {
        return text.substring(0, Math.min(text.length(), width / CHARACTER_WIDTH));
    }
}
