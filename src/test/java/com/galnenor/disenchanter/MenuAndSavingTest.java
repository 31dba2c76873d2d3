/*
 * Checks the menu's slot rules and shift-click in both directions, when the menu stops being
 * valid, and that the block entity saves and loads its three slots and selected index. Saving
 * writes into class_11372's map, and loading reads that same map back through class_11368.
 */
package com.galnenor.disenchanter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galnenor.disenchanter.block.DisenchanterBlockEntity;
import com.galnenor.disenchanter.menu.DisenchanterMenu;

import java.util.Map;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_243;

import org.junit.jupiter.api.Test;

class MenuAndSavingTest {
    private final Fixture fixture = new Fixture(30);

    @Test
    void slotRulesAndShiftClickEachWay() {
        DisenchanterMenu menu = fixture.open();
        class_1799 sword = Fixture.enchanted(Fixture.SWORD, "Sharpness");
        // Slot 1 refuses an enchanted sword but takes a book, and slot 2 refuses a book.
        assertFalse(menu.method_7611(1).method_7680(sword));
        assertTrue(menu.method_7611(1).method_7680(new class_1799(class_1802.field_8529)));
        assertFalse(menu.method_7611(2).method_7680(new class_1799(class_1802.field_8529)));

        // Menu slot 30 is the first hotbar slot; a container slot moves to the inventory's end.
        fixture.player.inventory.method_5447(0, sword);
        // method_7601 returns the moved stack; a non-empty result means something moved.
        assertFalse(menu.method_7601(fixture.player, 30).method_7960());
        assertTrue(fixture.player.inventory.method_5438(0).method_7960());
        assertSame(Fixture.SWORD, fixture.blockEntity.method_5438(0).getItem());

        // Inventory slot 0 is free again by now, yet the sword arrives in slot 8, not 0.
        assertFalse(menu.method_7601(fixture.player, 0).method_7960());
        assertTrue(fixture.blockEntity.method_5438(0).method_7960());
        assertSame(Fixture.SWORD, fixture.player.inventory.method_5438(8).getItem());
    }

    @Test
    void stillValidWithinReachOfABlockEntityThatIsNotRemoved() {
        DisenchanterMenu menu = fixture.open();
        assertTrue(menu.method_7597(fixture.player));
        // With the block at 0,64,0, z 9.1 is out of reach.
        fixture.player.position = new class_243(0.5, 64.5, 9.1);
        assertFalse(menu.method_7597(fixture.player));
        fixture.player.position = new class_243(0.5, 64.5, 0.5);
        // Back in reach, but a removed block entity alone makes the menu invalid.
        fixture.blockEntity.setRemoved();
        assertFalse(menu.method_7597(fixture.player));
    }

    @Test
    void saveThenLoadKeepsSlotsAndSelection() {
        fixture.blockEntity.method_5447(DisenchanterBlockEntity.SLOT_SOURCE, Fixture.enchanted(Fixture.SWORD, "Sharpness"));
        fixture.blockEntity.method_5447(DisenchanterBlockEntity.SLOT_BOOK, new class_1799(class_1802.field_8529, 5));
        // The selected index is saved along with the slots.
        fixture.blockEntity.setSelectedEnchantIndex(0);
        class_11372 output = new class_11372();
        // save fills output.values, which is handed straight to the loader below.
        fixture.blockEntity.save(output);

        // The second fixture's block entity starts empty, so anything found after load came from
        // the saved map.
        DisenchanterBlockEntity loaded = new Fixture(0).blockEntity;
        loaded.load(new class_11368(output.values));
        assertEquals("[Sharpness:1]", DisenchantLogic.getEnchantments(loaded.method_5438(0)).toString());
        assertEquals(5, loaded.method_5438(1).method_7947());
        // The empty output slot was not written and stays empty after loading.
        assertTrue(loaded.method_5438(2).method_7960());
        assertEquals(0, loaded.getSelectedEnchantIndex());

        // Loading a map without the index resets the selection to -1 instead of keeping 0.
        loaded.load(new class_11368(Map.of()));
        assertEquals(-1, loaded.getSelectedEnchantIndex());
    }
}
