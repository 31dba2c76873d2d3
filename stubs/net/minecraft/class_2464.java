// Stand-in for the game's render shape (the game is the host, served by no registry).
package net.minecraft;

public enum class_2464 {
    field_11458
}
