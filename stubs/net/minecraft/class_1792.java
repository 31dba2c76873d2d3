// Stand-in for the game's item (the game is the host, served by no registry): named by its registry key.
package net.minecraft;

public class class_1792 {
    private final class_5321<class_1792> key;

    public class_1792(class_1793 properties) {
        this.key = properties.key;
    }

    @Override
    public String toString() {
        return String.valueOf(key.id());
    }

    public static class class_1793 {
        private class_5321<class_1792> key;

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }

        /** Makes the item use its block's description key; names are read from the key here. */
        public class_1793 method_63685() {
            return this;
        }
    }
}
