// Stand-in for the game's note block instrument (the game is the host, served by no registry).
package net.minecraft;

public enum class_2766 {
    field_12648
}
