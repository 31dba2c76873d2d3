// Stand-in for the game's cursor type (the game is the host, served by no registry).
package net.minecraft;

public record class_11876(String name) {
    public static final class_11876 field_62455 = new class_11876("hand");
}
