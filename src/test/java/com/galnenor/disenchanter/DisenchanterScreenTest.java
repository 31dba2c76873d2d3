/*
 * Checks the client screen against the server menu built by Fixture.screen. It covers the drawn
 * lines for list order, hover highlight and cursor, a click that must disenchant on the server,
 * the disabled look when levels are short, and the mouse wheel. Expected coordinates follow the
 * layout in the class comment.
 */
package com.galnenor.disenchanter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galnenor.disenchanter.menu.DisenchanterMenu;

import net.minecraft.class_11909;
import net.minecraft.class_1799;
import net.minecraft.class_465;

import org.junit.jupiter.api.Test;

/** A 427x240 window puts the panel's corner at 66,37; list row r is centred at 300, 62 + 23r. */
class DisenchanterScreenTest {
    @Test
    void listIsSortedByNameAndARowClickDisenchantsThatOneOnTheServer() {
        Fixture fixture = new Fixture(30);
        DisenchanterMenu menu = fixture.openWith(Fixture.enchanted(Fixture.SWORD, "Unbreaking", "Sharpness", "Mending"));
        class_465<DisenchanterMenu> screen = fixture.screen(menu);
        // The mouse at y 85 is on row 1 (62 + 23), whose top is 37 + 16 + 23 = 76, hence the
        // highlight at 246,76.
        String drawn = Fixture.render(screen, 300, 85);
        assertTrue(drawn.indexOf("\"Mending 1\"") < drawn.indexOf("\"Sharpness 2\"")
            && drawn.indexOf("\"Sharpness 2\"") < drawn.indexOf("\"Unbreaking 3\""), drawn);
        assertTrue(drawn.contains("disenchantment_slot_highlighted.png 108x19 at 246,76"), drawn);
        // The hand cursor is the last thing drawn while a usable row is hovered.
        assertTrue(drawn.endsWith("cursor hand"), drawn);

        // Clicking row 1 disenchants Sharpness 2 on the server menu and takes three levels.
        assertTrue(screen.method_25402(new class_11909(300, 85, 0), false));
        assertEquals("[Sharpness:2]", DisenchantLogic.getEnchantments(menu.method_7611(2).method_7677()).toString());
        assertEquals(27, fixture.player.field_7520);
        // After the click Mending remains in row 0, its text drawn at 249,59.
        assertTrue(Fixture.render(screen, 0, 0).contains("\"Mending 1\" at 249,59"));
    }

    @Test
    void rowsAreDisabledAndSendNothingBelowThreeLevels() {
        Fixture fixture = new Fixture(2);
        DisenchanterMenu menu = fixture.openWith(Fixture.enchanted(Fixture.SWORD, "Sharpness"));
        class_465<DisenchanterMenu> screen = fixture.screen(menu);
        // With two levels the row draws disabled with no cursor change, the click is not handled,
        // and the output slot stays empty.
        String drawn = Fixture.render(screen, 300, 62);
        assertTrue(drawn.contains("enchantment_slot_disabled.png") && drawn.contains("level_3_disabled.png"), drawn);
        assertFalse(drawn.contains("cursor"), drawn);
        assertFalse(screen.method_25402(new class_11909(300, 62, 0), false));
        assertTrue(menu.method_7611(2).method_7677().method_7960());
    }

    @Test
    void wheelScrollsOnlyWhileTheListOverflowsAndWithinItsBounds() {
        Fixture fixture = new Fixture(30);
        class_465<DisenchanterMenu> five = fixture.screen(fixture.openWith(Fixture.enchanted(Fixture.SWORD, "A", "B", "C", "D", "E")));
        Fixture.render(five, 0, 0);
        // Five rows fit without scrolling, so the wheel is refused.
        assertFalse(five.method_25401(300, 62, 0, -1));

        DisenchanterMenu menu = fixture.openWith(Fixture.enchanted(Fixture.SWORD, "A", "B", "C", "D", "E", "F", "G"));
        class_465<DisenchanterMenu> seven = fixture.screen(menu);
        Fixture.render(seven, 0, 0);
        // Even with seven rows overflowing, a point outside the list such as 10,10 is refused.
        assertFalse(seven.method_25401(10, 10, 0, -1));
        // Wheel up at the top stays at A; with A gone, B..G leave one row to scroll, so C ends first.
        assertTrue(seven.method_25401(300, 62, 0, 1));
        assertTrue(seven.method_25402(new class_11909(300, 62, 0), false));
        assertEquals("[A:7]", DisenchantLogic.getEnchantments(menu.method_7611(2).method_7677()).toString());
        // The output slot must be empty again, or the next disenchant fails like the
        // occupied-output case in DisenchantTest.
        menu.method_7611(2).method_53512(class_1799.field_8037);
        // The steps past the scroll limit are still reported as handled.
        for (int i = 0; i < 3; i++) {
            assertTrue(seven.method_25401(300, 62, 0, -1));
        }

        assertTrue(seven.method_25402(new class_11909(300, 62, 0), false));
        // C had level 5, being third of seven names.
        assertEquals("[C:5]", DisenchantLogic.getEnchantments(menu.method_7611(2).method_7677()).toString());
    }
}
