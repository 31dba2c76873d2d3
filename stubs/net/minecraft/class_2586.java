// Stand-in for the game's block entity (the game is the host, served by no registry).
package net.minecraft;

public abstract class class_2586 {
    protected class_1937 field_11863;
    protected final class_2338 field_11867;
    private boolean removed;

    protected class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.field_11867 = pos;
    }

    public boolean method_11015() {
        return removed;
    }

    public void setRemoved() {
        removed = true;
    }

    /** Marks the chunk for saving in the game; there is no chunk here. */
    public void method_5431() {
    }

    protected void method_11007(class_11372 output) {
    }

    protected void method_11014(class_11368 input) {
    }

    public void save(class_11372 output) {
        method_11007(output);
    }

    public void load(class_11368 input) {
        method_11014(input);
    }
}
