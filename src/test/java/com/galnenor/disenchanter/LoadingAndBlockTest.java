/*
 * Checks what loading registers under Fixture.ID, that client start lists the item in a creative
 * tab and binds DisenchanterScreen, that using the block opens a menu only in a server level, and
 * the block's shape.
 */
package com.galnenor.disenchanter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galnenor.disenchanter.block.ModBlockEntities;
import com.galnenor.disenchanter.block.ModBlocks;
import com.galnenor.disenchanter.client.DisenchanterScreen;
import com.galnenor.disenchanter.menu.DisenchanterMenu;
import com.galnenor.disenchanter.menu.ModMenuTypes;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_265;
import net.minecraft.class_3965;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class LoadingAndBlockTest {
    /**
     * JUnit makes a new instance per test method, so each test gets its own Fixture while the mod
     * is still loaded only once.
     */
    private final Fixture fixture = new Fixture(30);

    @Test
    void loadingRegistersBlockItemBlockEntityTypeAndMenuType() {
        assertSame(ModBlocks.DISENCHANTER, class_7923.field_41175.get(Fixture.ID));
        assertSame(ModBlocks.DISENCHANTER_ITEM, class_7923.field_41178.get(Fixture.ID));
        assertInstanceOf(class_1747.class, ModBlocks.DISENCHANTER_ITEM);
        assertSame(ModBlockEntities.DISENCHANTER, class_7923.field_41181.get(Fixture.ID));
        assertSame(ModMenuTypes.DISENCHANTER, class_7923.field_41187.get(Fixture.ID));
    }

    @Test
    void clientStartFillsTheCreativeTabAndBindsTheScreen() {
        assertTrue(ItemGroupEvents.fillTab(class_7706.field_40197).items.contains(ModBlocks.DISENCHANTER_ITEM));
        assertInstanceOf(DisenchanterScreen.class, fixture.screen(fixture.open()));
    }

    @Test
    void usingTheBlockOpensTheMenuOnTheServerOnly() {
        DisenchanterMenu first = fixture.open();
        // The menu's container is the very block entity placed in the level.
        assertSame(fixture.blockEntity, first.getContainer());
        // Using the block while holding a book still opens a menu, and a different one from the
        // first.
        fixture.state.useItemOn(new class_1799(class_1802.field_8529), fixture.level, fixture.player, class_1268.MAIN_HAND,
            new class_3965(fixture.pos));
        assertInstanceOf(DisenchanterMenu.class, fixture.player.containerMenu);
        assertNotSame(first, fixture.player.containerMenu);

        class_1937 clientLevel = new class_1937(true);
        // A level made with true; the same block entity and a fresh player get no menu.
        clientLevel.setBlockEntity(fixture.blockEntity);
        class_1657 clientPlayer = new class_1657();
        fixture.state.useWithoutItem(clientLevel, clientPlayer, new class_3965(fixture.pos));
        assertNull(clientPlayer.containerMenu);
    }

    @Test
    void shapeIsAFullWidthSlabTwelvePixelsHigh() {
        // 0.75 of a block is twelve of its sixteen pixels.
        assertEquals(new class_265(0, 0, 0, 1, 0.75, 1), fixture.state.getShape(fixture.level, fixture.pos));
    }
}
