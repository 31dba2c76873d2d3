/*
 * Checks the server half of a disenchant, done by calling the menu's method_7604 with the list
 * position as the button. A success moves one enchantment from the source onto a field_8598 in the
 * output slot, uses one book, takes three levels, plays one sound and clears the selection. Every
 * failure must leave slots, levels, selection and sounds as they were. Creative players pay
 * nothing, and a book that loses its last enchantment becomes a plain book.
 */
package com.galnenor.disenchanter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galnenor.disenchanter.menu.DisenchanterMenu;

import java.util.function.Consumer;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;

import org.junit.jupiter.api.Test;

class DisenchantTest {
    @Test
    void buttonClickMovesTheChosenEnchantmentOntoABook() {
        Fixture fixture = new Fixture(30);
        // Sorted by name: 0 Mending, 1 Sharpness, 2 Unbreaking.
        DisenchanterMenu menu = fixture.openWith(Fixture.enchanted(Fixture.SWORD, "Unbreaking", "Sharpness", "Mending"));
        // Button 1 picks Sharpness, second by name; true marks the click as handled.
        assertTrue(menu.method_7604(fixture.player, 1));

        // The source keeps the remaining two in their original order, not sorted by name.
        assertEquals("[Unbreaking:3, Mending:1]", DisenchantLogic.getEnchantments(menu.method_7611(0).method_7677()).toString());
        assertEquals(1, menu.method_7611(1).method_7677().method_7947());
        class_1799 book = menu.method_7611(2).method_7677();
        assertSame(class_1802.field_8598, book.getItem());
        assertEquals("[Sharpness:2]", DisenchantLogic.getEnchantments(book).toString());
        // 30 - 3 = 27.
        assertEquals(27, fixture.player.field_7520);
        assertEquals(1, fixture.level.sounds.size());
        // -1 means no enchantment is selected after the move.
        assertEquals(-1, menu.getSelectedEnchantIndex());
    }

    @Test
    void everyFailureChangesNothing() {
        // In order, the cases are: no books, a sword in the book slot, an occupied output slot,
        // only two levels, button 1 past the single enchantment, an unenchanted source, and the
        // block entity moved into a client level.
        assertFailsUnchanged(30, 0, fixture -> fixture.blockEntity.method_5447(1, class_1799.field_8037));
        assertFailsUnchanged(30, 0, fixture -> fixture.blockEntity.method_5447(1, new class_1799(Fixture.SWORD)));
        assertFailsUnchanged(30, 0, fixture -> fixture.blockEntity.method_5447(2, new class_1799(class_1802.field_8529)));
        assertFailsUnchanged(2, 0, fixture -> { });
        assertFailsUnchanged(30, 1, fixture -> { });
        assertFailsUnchanged(30, 0, fixture -> fixture.blockEntity.method_5447(0, new class_1799(Fixture.SWORD)));
        assertFailsUnchanged(30, 0, fixture -> new class_1937(true).setBlockEntity(fixture.blockEntity));
        Fixture fixture = new Fixture(30);
        DisenchanterMenu menu = fixture.openWith(Fixture.enchanted(Fixture.SWORD, "Sharpness"));
        // An out-of-range button such as 64 returns false, unlike the failures above, which still
        // return true.
        assertFalse(menu.method_7604(fixture.player, 64));
    }

    /**
     * Snapshots all three slots first, then requires the click to be reported handled while
     * leaving slots, levels, selection and sounds untouched.
     */
    private static void assertFailsUnchanged(int levels, int button, Consumer<Fixture> setup) {
        Fixture fixture = new Fixture(levels);
        DisenchanterMenu menu = fixture.openWith(Fixture.enchanted(Fixture.SWORD, "Sharpness"));
        setup.accept(fixture);
        String before = slots(menu);
        assertTrue(menu.method_7604(fixture.player, button));
        assertEquals(before, slots(menu));
        assertEquals(levels, fixture.player.field_7520);
        assertEquals(-1, menu.getSelectedEnchantIndex());
        assertTrue(fixture.level.sounds.isEmpty());
    }

    private static String slots(DisenchanterMenu menu) {
        StringBuilder text = new StringBuilder();
        for (int slot = 0; slot < 3; slot++) {
            class_1799 stack = menu.method_7611(slot).method_7677();
            // Each slot contributes its count, item and enchantments, ended by ';'.
            text.append(stack.method_7947()).append(stack.getItem()).append(DisenchantLogic.getEnchantments(stack)).append(';');
        }

        return text.toString();
    }

    @Test
    void creativeModeIsNotCharged() {
        Fixture fixture = new Fixture(1);
        // With field_7477 set, one level is enough and none is taken, though three are needed
        // otherwise.
        fixture.player.method_31549().field_7477 = true;
        DisenchanterMenu menu = fixture.openWith(Fixture.enchanted(Fixture.SWORD, "Sharpness"));
        menu.method_7604(fixture.player, 0);
        assertFalse(menu.method_7611(2).method_7677().method_7960());
        assertEquals(1, fixture.player.field_7520);
    }

    @Test
    void enchantedBookLosingItsLastEnchantmentBecomesAPlainBook() {
        Fixture fixture = new Fixture(30);
        // Fixture.enchanted stores the book's enchantment under field_49643.
        DisenchanterMenu menu = fixture.openWith(Fixture.enchanted(class_1802.field_8598, "Mending"));
        menu.method_7604(fixture.player, 0);
        class_1799 source = menu.method_7611(0).method_7677();
        assertSame(class_1802.field_8529, source.getItem());
        // One plain field_8529 comes back, not an empty stack.
        assertEquals(1, source.method_7947());
        assertEquals("[Mending:1]", DisenchantLogic.getEnchantments(menu.method_7611(2).method_7677()).toString());
    }
}
