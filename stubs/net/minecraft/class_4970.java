// Stand-in for the game's block behaviour (the game is the host, served by no registry): what a block overrides.
package net.minecraft;

public abstract class class_4970 {
    protected class_4970(class_2251 properties) {
    }

    /**
     * These five are abstract here, so every block must override all of them; the game gives each
     * a default, such as a pass result for use.
     */
    protected abstract boolean method_9526(class_2680 state);

    protected abstract class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context);

    protected abstract class_2464 method_9604(class_2680 state);

    protected abstract class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player,
                                               class_3965 hitResult);

    protected abstract class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos,
                                               class_1657 player, class_1268 hand, class_3965 hitResult);

    /** Block properties; nothing here reads them, so none is kept. */
    public static class class_2251 {
        public static class_2251 method_9637() {
            return new class_2251();
        }

        public class_2251 method_31710(class_3620 mapColor) {
            return this;
        }

        public class_2251 method_51368(class_2766 instrument) {
            return this;
        }

        public class_2251 method_9629(float destroyTime, float explosionResistance) {
            return this;
        }

        public class_2251 method_9626(class_2498 soundType) {
            return this;
        }

        public class_2251 method_29292() {
            return this;
        }

        public class_2251 method_63500(class_5321<class_2248> key) {
            return this;
        }
    }
}
