// Stand-in for the game's block hit result (the game is the host, served by no registry).
package net.minecraft;

public record class_3965(class_2338 pos) {
}
