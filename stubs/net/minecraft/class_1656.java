// Stand-in for the game's player abilities (the game is the host, served by no registry).
package net.minecraft;

public final class class_1656 {
    /** Creative mode: nothing is charged. */
    public boolean field_7477;
}
