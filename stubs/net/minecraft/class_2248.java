// Stand-in for the game's block (the game is the host, served by no registry).
package net.minecraft;

public abstract class class_2248 extends class_4970 {
    /** Set by the block item made for this block. */
    class_1792 item;

    protected class_2248(class_4970.class_2251 properties) {
        super(properties);
    }

    /** A column centred on the block, in sixteenths of a block. */
    public static class_265 method_66404(double size, double minY, double maxY) {
        double min = (16.0 - size) / 2.0;
        return new class_265(min / 16.0, minY / 16.0, min / 16.0, (min + size) / 16.0, maxY / 16.0, (min + size) / 16.0);
    }

    public class_1792 method_8389() {
        return item;
    }
}
