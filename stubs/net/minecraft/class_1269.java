// Stand-in for the game's interaction result (the game is the host, served by no registry).
package net.minecraft;

public enum class_1269 {
    field_5812
}
