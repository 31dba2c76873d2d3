// Stand-in for the game's sound event (the game is the host, served by no registry).
package net.minecraft;

public record class_3414(String id) {
}
