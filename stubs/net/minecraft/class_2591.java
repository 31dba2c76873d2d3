// Stand-in for the game's block entity type (the game is the host, served by no registry).
package net.minecraft;

public final class class_2591<T extends class_2586> {
}
