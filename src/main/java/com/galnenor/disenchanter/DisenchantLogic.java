package com.galnenor.disenchanter;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_6880;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

/** Shared rules for disenchanting an item. */
public final class DisenchantLogic {
    /** Flat XP level cost to strip a chosen enchantment from an item. */
    public static final int LEVEL_COST_PER_DISENCHANT = 3;

    private DisenchantLogic() {
    }

    /** Returns the enchantments on an item; Enchanted Books use stored enchantments. */
    public static class_9304 getEnchantments(class_1799 stack) {
        if (stack.method_31574(class_1802.field_8598)) {
            return stack.method_58695(class_9334.field_49643, class_9304.field_49385);
        }

        return stack.method_58695(class_9334.field_49633, class_9304.field_49385);
    }

    /** Returns enchantment keys in deterministic display-name order. */
    public static List<class_6880<class_1887>> orderedEnchantKeys(class_1799 stack) {
        class_9304 enchants = getEnchantments(stack);
        List<class_6880<class_1887>> keys = new ArrayList<>();
        for (class_6880<class_1887> holder : enchants.method_57534()) {
            keys.add(holder);
        }

        // Sorting by display-name string gives one fixed index for each enchantment, so an index
        // picked on one side resolves to the same enchantment in tryDisenchant. List.sort is
        // stable, so names that compare equal keep their iteration order.
        keys.sort(Comparator.comparing(holder -> holder.comp_349().comp_2686().getString()));
        return keys;
    }

    public static int getLevel(class_1799 stack, class_6880<class_1887> enchantment) {
        return getEnchantments(stack).method_57536(enchantment);
    }

    /** Flat rule: every disenchant costs the same regardless of enchantment and level. */
    public static int levelCost(class_1799 stack, int enchantIndex) {
        List<class_6880<class_1887>> keys = orderedEnchantKeys(stack);
        if (enchantIndex < 0 || enchantIndex >= keys.size()) {
            return 0;
        }

        return LEVEL_COST_PER_DISENCHANT;
    }

    /**
     * The output slot must be empty, so a finished book has to be taken out before the next
     * disenchant.
     */
    public static boolean canDisenchant(class_1799 source, class_1799 book, class_1799 output) {
        if (source.method_7960()
            || !book.method_31574(class_1802.field_8529)
            || !output.method_7960()) {
            return false;
        }

        return !getEnchantments(source).method_57543();
    }
}
