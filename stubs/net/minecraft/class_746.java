// Stand-in for the game's client player (the game is the host, served by no registry).
package net.minecraft;

public class class_746 extends class_1657 {
}
