// Stand-in for the game's map colour (the game is the host, served by no registry).
package net.minecraft;

public enum class_3620 {
    field_16020
}
