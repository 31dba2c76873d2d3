// Stand-in for the game's sound source (the game is the host, served by no registry).
package net.minecraft;

public enum class_3419 {
    field_15245
}
