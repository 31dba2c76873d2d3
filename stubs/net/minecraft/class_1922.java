// Stand-in for the game's block getter (the game is the host, served by no registry).
package net.minecraft;

public interface class_1922 {
}
