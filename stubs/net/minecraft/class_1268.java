// Stand-in for the game's hand (the game is the host, served by no registry).
package net.minecraft;

public enum class_1268 {
    MAIN_HAND
}
