// Stand-in for the game's data component type (the game is the host, served by no registry).
package net.minecraft;

public final class class_9331<T> {
}
