// Stand-in for the game's client (the game is the host, served by no registry): its player and game mode.
package net.minecraft;

public class class_310 {
    public class_746 field_1724;
    public class_636 field_1761;
}
