// Stand-in for the game's block sound type (the game is the host, served by no registry).
package net.minecraft;

public enum class_2498 {
    field_11544
}
