// Stand-in for the game's random source (the game is the host, served by no registry).
package net.minecraft;

import java.util.Random;

public final class class_5819 {
    private final Random random = new Random();

    public float method_43057() {
        return random.nextFloat();
    }
}
