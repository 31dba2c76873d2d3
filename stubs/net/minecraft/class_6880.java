// Stand-in for the game's registry holder (the game is the host, served by no registry).
package net.minecraft;

public record class_6880<T>(T comp_349) {
}
