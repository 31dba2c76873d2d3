/*
 * Loads the mod once per JVM in its static block, running the common then the client initializer.
 * Each instance gives a test a fresh server level, a Disenchanter state and block entity at
 * 0,64,0, and a nearby player with chosen levels. open and openWith use the block to get the
 * server menu, and screen builds the matching client screen. render returns the lines one frame
 * draws, and enchanted builds items whose levels count down by position.
 */
package com.galnenor.disenchanter;

import com.galnenor.disenchanter.block.DisenchanterBlockEntity;
import com.galnenor.disenchanter.client.DisenchanterModClient;
import com.galnenor.disenchanter.menu.DisenchanterMenu;
import com.galnenor.disenchanter.menu.ModMenuTypes;

import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3929;
import net.minecraft.class_3965;
import net.minecraft.class_465;
import net.minecraft.class_5321;
import net.minecraft.class_636;
import net.minecraft.class_6880;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

/** The mod loaded once as the host loads it, and a Disenchanter placed in a server level. */
final class Fixture {
    /**
     * The same id names the block, its item, the block entity type and the menu type, as
     * LoadingAndBlockTest checks.
     */
    static final class_2960 ID = class_2960.method_60655("disenchanter", "disenchanter");
    /**
     * Built directly rather than fetched from a registry; tests compare items against this
     * instance with assertSame.
     */
    static final class_1792 SWORD = new class_1792(new class_1792.class_1793()
        .method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", "diamond_sword"))));

    static {
        // The static block runs when the class loads, before any instance field, so the registry
        // lookup for state already finds the block.
        new DisenchanterMod().onInitialize();
        new DisenchanterModClient().onInitializeClient();
    }

    final class_1937 level = new class_1937(false);
    final class_2338 pos = new class_2338(0, 64, 0);
    final class_2680 state = new class_2680(class_7923.field_41175.get(ID));
    final class_1657 player = new class_1657();
    /**
     * The block must be a class_2237 whose method_10123 makes the block entity for pos and state.
     */
    final DisenchanterBlockEntity blockEntity = (DisenchanterBlockEntity) ((class_2237) state.block()).method_10123(pos, state);

    Fixture(int levels) {
        // Put into the server level before any use of the block.
        level.setBlockEntity(blockEntity);
        player.field_7520 = levels;
        // Within reach; MenuAndSavingTest moves the player to z 9.1 to fall out of it.
        player.position = new class_243(0.5, 64.0, 2.5);
    }

    DisenchanterMenu open() {
        // Each use opens a new menu object, as LoadingAndBlockTest checks, so call this once per
        // menu you need.
        state.useWithoutItem(level, player, new class_3965(pos));
        return (DisenchanterMenu) player.containerMenu;
    }

    /** Opens the menu and puts the source and two books in through its slots. */
    DisenchanterMenu openWith(class_1799 source) {
        DisenchanterMenu menu = open();
        // Menu slots write through to the block entity, which is why tests can change the block
        // entity and read the result from the menu.
        menu.method_7611(0).method_53512(source);
        menu.method_7611(1).method_53512(new class_1799(class_1802.field_8529, 2));
        return menu;
    }

    /** Opens the client's screen on the server menu, with a client player of the same levels. */
    class_465<DisenchanterMenu> screen(DisenchanterMenu menu) {
        // A new client per call; its player copies the server player's levels as they are now, and
        // later changes are not carried over.
        class_310 client = new class_310();
        client.field_1724 = new class_746();
        client.field_1724.field_7520 = player.field_7520;
        client.field_1761 = new class_636(player, client.field_1724);
        // The container id comes from the server menu, pairing the two menus.
        class_465<DisenchanterMenu> screen = class_3929.create(ModMenuTypes.DISENCHANTER, client, menu.field_7763,
            blockEntity.method_5476());
        // Copies the server slots into the client player's menu so the screen has a source to
        // list.
        client.field_1724.containerMenu.copySlotsFrom(menu);
        // 427 by 240 gives the layout described in DisenchanterScreenTest's class comment.
        screen.init(client, 427, 240);
        return screen;
    }

    static String render(class_465<?> screen, int mouseX, int mouseY) {
        class_332 graphics = new class_332();
        screen.method_25394(graphics, mouseX, mouseY, 0.0F);
        // Lines are joined with newlines, so tests search them with contains and indexOf.
        return String.join("\n", graphics.lines);
    }

    static class_6880<class_1887> enchantment(String name) {
        return new class_6880<>(new class_1887(class_2561.literal(name)));
    }

    /** An item carrying the given enchantments in the given order, the last at level 1, each one before a level higher. */
    static class_1799 enchanted(class_1792 item, String... names) {
        class_9304.class_9305 enchantments = new class_9304.class_9305(class_9304.field_49385);
        for (int i = 0; i < names.length; i++) {
            // The level is names.length - i, so names A, B, C get levels 3, 2 and 1.
            enchantments.method_57547(enchantment(names[i]), names.length - i);
        }

        class_1799 stack = new class_1799(item);
        // A field_8598 keeps its enchantments under field_49643 and any other item under
        // field_49633; DisenchantTest depends on this for the book case.
        stack.method_57379(item == class_1802.field_8598 ? class_9334.field_49643 : class_9334.field_49633,
            enchantments.method_57549());
        return stack;
    }
}
