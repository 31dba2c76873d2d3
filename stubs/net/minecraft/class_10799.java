// Stand-in for the game's render pipelines (the game is the host, served by no renderer here).
package net.minecraft;

public final class class_10799 {
    public static final class_10799 field_56883 = new class_10799();

    private class_10799() {
    }
}
