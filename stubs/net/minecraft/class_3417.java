// Stand-in for the game's sound events (the game is the host, served by no registry).
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_15119 = new class_3414("block.enchantment_table.use");

    private class_3417() {
    }
}
