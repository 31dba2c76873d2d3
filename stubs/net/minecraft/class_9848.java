// Stand-in for the game's ARGB colour helper (the game is the host, served by no registry).
package net.minecraft;

public final class class_9848 {
    private class_9848() {
    }

    public static int method_61334(int rgb) {
        return 0xFF000000 | rgb;
    }
}
