// Stand-in for the game's block position (the game is the host, served by no registry).
package net.minecraft;

public record class_2338(int x, int y, int z) {
}
