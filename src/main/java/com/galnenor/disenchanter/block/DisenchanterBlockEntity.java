/*
 * Stores the disenchanter's three slots and the index of the chosen enchantment, and performs the
 * disenchant. The index points into DisenchantLogic.orderedEnchantKeys of the source item, so it
 * is reset to -1, meaning none, whenever the inventory or the source's enchantments change. A menu
 * reads and writes the index, and reads the cost, through dataAccess. tryDisenchant checks every
 * condition before changing anything, so a refused attempt leaves items, selection and experience
 * untouched.
 */
package com.galnenor.disenchanter.block;

import com.galnenor.disenchanter.DisenchantLogic;
import com.galnenor.disenchanter.container.ImplementedContainer;
import com.galnenor.disenchanter.menu.DisenchanterMenu;

import java.util.List;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1262;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3908;
import net.minecraft.class_3913;
import net.minecraft.class_6880;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Nullable;

/**
 * Holds the disenchanter's items and selected enchantment. Its three fixed
 * slots use the project's ImplementedContainer helper.
 */
public class DisenchanterBlockEntity extends class_2586 implements ImplementedContainer, class_3908 {
    public static final int SLOT_SOURCE = 0;
    public static final int SLOT_BOOK = 1;
    public static final int SLOT_OUTPUT = 2;

    private final class_2371<class_1799> items = class_2371.method_10213(3, class_1799.field_8037);
    /**
     * -1 means nothing selected; any value outside 0 to enchantment count minus 1 makes
     * computeXpCost return 0 and tryDisenchant refuse.
     */
    private int selectedEnchantIndex = -1;

    /**
     * Two synced values: 0 is the selection, readable and writable; 1 is the cost, recomputed on
     * every read, and writes to it are ignored.
     */
    private final class_3913 dataAccess = new class_3913() {
        @Override
        public int method_17390(int index) {
            return switch (index) {
                case 0 -> selectedEnchantIndex;
                case 1 -> computeXpCost();
                default -> 0;
            };
        }

        @Override
        public void method_17391(int index, int value) {
            if (index == 0) {
                selectedEnchantIndex = value;
            }
        }

        @Override
        public int method_17389() {
            return 2;
        }
    };

    public DisenchanterBlockEntity(class_2338 pos, class_2680 blockState) {
        super(ModBlockEntities.DISENCHANTER, pos, blockState);
    }

    @Override
    public class_2371<class_1799> getItems() {
        return items;
    }

    @Override
    public void method_5431() {
        super.method_5431();
    }

    public int getSelectedEnchantIndex() {
        return selectedEnchantIndex;
    }

    /**
     * Stores the value unchecked; the range is enforced later by computeXpCost and tryDisenchant.
     */
    public void setSelectedEnchantIndex(int selectedEnchantIndex) {
        this.selectedEnchantIndex = selectedEnchantIndex;
        method_5431();
    }

    /**
     * Example: a source with two enchantments gives 3 for index 0 or 1, and 0 for -1 or 2.
     */
    public int computeXpCost() {
        class_1799 source = method_5438(SLOT_SOURCE);
        return DisenchantLogic.levelCost(source, selectedEnchantIndex);
    }

    public class_3913 getDataAccess() {
        return dataAccess;
    }

    @Override
    public boolean method_5443(class_1657 player) {
        if (this.field_11863 == null || this.method_11015()) {
            return false;
        }

        // Compares the squared distance from the block centre with 8.5 squared (72.25), which
        // avoids a square root.
        return player.method_5707(class_243.method_24953(field_11867)) <= 8.5 * 8.5;
    }

    /**
     * The selection is an index into the source's sorted enchantments, so any slot change could
     * point it at a different enchantment.
     */
    public void onInventoryChanged() {
        selectedEnchantIndex = -1;
        method_5431();
    }

    /**
     * Performs the disenchantment and every item, selection, and experience
     * change as one server-side operation.
     */
    public boolean tryDisenchant(class_1657 player) {
        // Client-side calls do nothing and return false.
        if (this.field_11863 == null || this.field_11863.method_8608()) {
            return false;
        }

        class_1799 source = method_5438(SLOT_SOURCE);
        class_1799 book = method_5438(SLOT_BOOK);
        class_1799 output = method_5438(SLOT_OUTPUT);

        // Requires a non-empty enchanted source, a plain book in the book slot and an empty
        // output, which is why the result can simply be put into the output slot.
        if (!DisenchantLogic.canDisenchant(source, book, output)) {
            return false;
        }

        List<class_6880<class_1887>> keys = DisenchantLogic.orderedEnchantKeys(source);
        if (selectedEnchantIndex < 0 || selectedEnchantIndex >= keys.size()) {
            return false;
        }

        class_6880<class_1887> enchantment = keys.get(selectedEnchantIndex);
        int levelOnItem = DisenchantLogic.getLevel(source, enchantment);
        if (levelOnItem <= 0) {
            return false;
        }

        int cost = DisenchantLogic.levelCost(source, selectedEnchantIndex);
        // Players with the creative-mode ability skip both this check and the level deduction
        // below.
        if (!player.method_31549().field_7477 && player.field_7520 < cost) {
            return false;
        }

        // The new enchanted book carries only the removed enchantment, at the level it had on the
        // source.
        class_1799 resultBook = new class_1799(class_1802.field_8598);
        class_9304.class_9305 bookEnchants = new class_9304.class_9305(class_9304.field_49385);
        bookEnchants.method_57547(enchantment, levelOnItem);
        resultBook.method_57379(class_9334.field_49643, bookEnchants.method_57549());

        class_1799 newSource = stripEnchantment(source, enchantment);

        method_5447(SLOT_SOURCE, newSource);
        // One book is used up; when the slot holds several books, the rest stay there.
        book.method_7934(1);
        method_5447(SLOT_BOOK, book);
        method_5447(SLOT_OUTPUT, resultBook);

        if (!player.method_31549().field_7477) {
            player.method_7316(-cost);
        }

        // A null player plays the sound for everyone nearby; the pitch varies randomly between 0.9
        // and 1.0.
        this.field_11863.method_8396(null, this.field_11867, class_3417.field_15119, class_3419.field_15245,
            1.0F, this.field_11863.field_9229.method_43057() * 0.1F + 0.9F);

        // The source's enchantment list has changed, so the old index no longer applies.
        selectedEnchantIndex = -1;
        method_5431();
        return true;
    }

    /**
     * Works on a copy of the stack. An enchanted book that loses its last stored enchantment
     * becomes a plain book with the same count, while other items keep their type and may end up
     * with no enchantments. Example: a book with only Mending turns into a plain book, while one
     * with Mending and Unbreaking III keeps Unbreaking III.
     */
    private static class_1799 stripEnchantment(class_1799 stack, class_6880<class_1887> enchantment) {
        class_1799 copy = stack.method_7972();
        if (copy.method_31574(class_1802.field_8598)) {
            class_9304 current = copy.method_58695(class_9334.field_49643, class_9304.field_49385);
            class_9304 next = copyEnchantmentsWithout(current, enchantment);
            if (next.method_57543()) {
                return new class_1799(class_1802.field_8529, copy.method_7947());
            }

            copy.method_57379(class_9334.field_49643, next);
            return copy;
        }

        class_9304 current = copy.method_58695(class_9334.field_49633, class_9304.field_49385);
        copy.method_57379(class_9334.field_49633, copyEnchantmentsWithout(current, enchantment));
        return copy;
    }

    /**
     * Rebuilds the set from empty, copying every enchantment except the removed one at its current
     * level.
     */
    private static class_9304 copyEnchantmentsWithout(class_9304 current,
                                                      class_6880<class_1887> removed) {
        class_9304.class_9305 mutable = new class_9304.class_9305(class_9304.field_49385);
        for (class_6880<class_1887> holder : current.method_57534()) {
            if (!holder.equals(removed)) {
                mutable.method_57547(holder, current.method_57536(holder));
            }
        }

        return mutable.method_57549();
    }

    @Override
    protected void method_11007(class_11372 output) {
        super.method_11007(output);
        class_1262.method_5427(output, items, true);
        // Saved under SelectedEnchant so a reload keeps the choice; reading uses -1 when the key
        // is absent.
        output.method_71465("SelectedEnchant", selectedEnchantIndex);
    }

    @Override
    protected void method_11014(class_11368 input) {
        super.method_11014(input);
        class_1262.method_5429(input, items);
        selectedEnchantIndex = input.method_71424("SelectedEnchant", -1);
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43471("block.disenchanter.disenchanter");
    }

    @Nullable
    @Override
    public class_1703 createMenu(int containerId, class_1661 inventory, class_1657 player) {
        return new DisenchanterMenu(containerId, inventory, this);
    }
}
