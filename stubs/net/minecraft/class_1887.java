// Stand-in for the game's enchantment (the game is the host, served by no registry): its description.
package net.minecraft;

public record class_1887(class_2561 comp_2686) {
    public static class_2561 method_8179(class_6880<class_1887> enchantment, int level) {
        return class_2561.literal(enchantment.comp_349().comp_2686().getString() + " " + level);
    }
}
