// Stand-in for the game's creative tab (the game is the host, served by no registry): only its key is used.
package net.minecraft;

public final class class_1761 {
    private class_1761() {
    }
}
