// Stand-in for the game's collision context (the game is the host, served by no registry).
package net.minecraft;

public interface class_3726 {
}
