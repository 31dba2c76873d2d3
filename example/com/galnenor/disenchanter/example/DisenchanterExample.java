/*
 * Drives the mod end to end outside the game. It reads fabric.mod.json from the classpath and runs
 * each class listed under the main and then the client entrypoints, and loads the English language
 * strings. It then places a Disenchanter block entity in a server level and has a player use it.
 * That server menu gets an enchanted sword built from the arguments and two books. A client screen
 * is then created through the registered menu type on the same container id and given copies of
 * the server slots. The screen is drawn and clicked on the first list row, and the slots and
 * remaining levels are printed afterwards.
 */
package com.galnenor.disenchanter.example;

import com.galnenor.disenchanter.DisenchantLogic;
import com.galnenor.disenchanter.menu.DisenchanterMenu;
import com.galnenor.disenchanter.menu.ModMenuTypes;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_11909;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3908;
import net.minecraft.class_3929;
import net.minecraft.class_3965;
import net.minecraft.class_465;
import net.minecraft.class_5321;
import net.minecraft.class_636;
import net.minecraft.class_6880;
import net.minecraft.class_746;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

/**
 * Does the host's part: loads the mod as Fabric's loader does, opens the Disenchanter on the server
 * side, shows its screen on the client side and clicks the first enchantment in the list.
 * Arguments: the player's levels, then the item's enchantments as Name:level.
 */
public final class DisenchanterExample {
    /**
     * Window size passed to screen.init; the row coordinates worked out below depend on it, so
     * changing it moves where the click lands.
     */
    private static final int WINDOW_WIDTH = 427;
    private static final int WINDOW_HEIGHT = 240;

    public static void main(String[] args) throws Exception {
        // args[0] is required and must parse as an int; a missing or non-numeric value throws
        // before any entrypoint runs.
        int levels = Integer.parseInt(args[0]);
        JsonObject entrypoints = readJson("fabric.mod.json").getAsJsonObject("entrypoints");
        // Each listed name must be a class with a public no-argument constructor that implements
        // the cast interface, or reflection or the cast throws; main entrypoints run before client
        // ones, the same order Fixture uses.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        }

        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }

        // Copies every key and string of the English language file into class_2561.LANGUAGE; a
        // value that is not a string makes getAsString throw.
        readJson("assets/disenchanter/lang/en_us.json").entrySet()
            .forEach(entry -> class_2561.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
        // fillTab runs every listener registered for that tab during the entrypoints above, so the
        // printout shows what they added.
        System.out.println("Creative tab lists: " + ItemGroupEvents.fillTab(class_7706.field_40197).items);

        // Server side: the block placed with the block entity it makes, and a player next to it using it.
        class_2248 block = class_7923.field_41175.get(class_2960.method_60655("disenchanter", "disenchanter"));
        class_2338 pos = new class_2338(0, 64, 0);
        class_2680 state = new class_2680(block);
        // false gives a server level; LoadingAndBlockTest shows that a level made with true opens
        // no menu.
        class_1937 level = new class_1937(false);
        // The block must be a class_2237 for method_10123 to make the block entity; it goes into
        // the level before use so the later method_8321(pos) lookup finds it.
        level.setBlockEntity(((class_2237) block).method_10123(pos, state));
        class_1657 player = new class_1657();
        player.field_7520 = levels;
        // Two blocks away along z, well inside the reach that MenuAndSavingTest tests by moving
        // the player to z 9.1.
        player.position = new class_243(0.5, 64.0, 2.5);
        // Using the block sets player.containerMenu, which is cast next; if no menu opened, the
        // cast yields null and the slot calls below throw.
        state.useWithoutItem(level, player, new class_3965(pos));
        DisenchanterMenu menu = (DisenchanterMenu) player.containerMenu;
        // The title is read from the block entity found at pos, which must implement class_3908
        // for this cast to hold.
        class_2561 title = ((class_3908) level.method_8321(pos)).method_5476();
        System.out.println("Opened menu: " + title.getString());
        menu.method_7611(0).method_53512(enchantedItem(args));
        // Two books, of which one is used per disenchant, as DisenchantTest sees the count drop
        // from 2 to 1.
        menu.method_7611(1).method_53512(new class_1799(class_1802.field_8529, 2));

        // Client side: its own menu through the registered type, the bound screen, and the game mode.
        class_310 client = new class_310();
        // The client player gets the same levels, since the screen judges whether rows are enabled
        // from them.
        client.field_1724 = new class_746();
        client.field_1724.field_7520 = levels;
        // class_636 ties the server player to the client player, which is how a row click on the
        // screen reaches the server menu.
        client.field_1761 = new class_636(player, client.field_1724);
        // The screen's menu is made through the registered type with the server menu's field_7763
        // as its id, so it is a separate menu that then gets the server slots copied in.
        class_465<DisenchanterMenu> screen = class_3929.create(ModMenuTypes.DISENCHANTER, client, menu.field_7763, title);
        client.field_1724.containerMenu.copySlotsFrom(menu);
        // init must come before drawing or clicking, because the panel position is worked out from
        // this width and height.
        screen.init(client, WINDOW_WIDTH, WINDOW_HEIGHT);
        render(screen, 0, 0);

        // The panel (294 x 166) is centred; the list starts 180 right and 16 down from its corner,
        // with rows 108 x 19.
        int rowX = (WINDOW_WIDTH - 294) / 2 + 180 + 108 / 2;
        // With 427 by 240: x = 66 + 180 + 54 = 300 and y = 37 + 16 + 9 = 62, the centre of row 0
        // and the same point DisenchanterScreenTest clicks.
        int rowY = (WINDOW_HEIGHT - 166) / 2 + 16 + 19 / 2;
        // method_25402 returns whether the click was handled; it is false with fewer than three
        // levels, because the row is then disabled.
        System.out.println("Click at " + rowX + "," + rowY + ": " + screen.method_25402(new class_11909(rowX, rowY, 0), false));
        String[] names = {"source", "books", "output"};
        for (int slot = 0; slot < names.length; slot++) {
            class_1799 stack = menu.method_7611(slot).method_7677();
            // An empty stack prints as empty; otherwise count, item and the enchantments still on
            // it.
            System.out.println(names[slot] + ": " + (stack.method_7960() ? "empty"
                : stack.method_7947() + " " + stack.getItem() + " " + DisenchantLogic.getEnchantments(stack)));
        }

        // The tests see one disenchant take a player from 30 levels to 27.
        System.out.println("Levels left: " + player.field_7520);
        // Draws a second frame with the mouse on row 0, now showing the list as it stands after
        // the click.
        render(screen, rowX, rowY);
    }

    /**
     * Each argument from args[1] on is Name:level; one without a colon or with a non-numeric level
     * throws. Enchantments are made from a literal name, so any name is accepted.
     */
    private static class_1799 enchantedItem(String[] args) {
        class_9304.class_9305 enchantments = new class_9304.class_9305(class_9304.field_49385);
        for (int i = 1; i < args.length; i++) {
            String[] nameAndLevel = args[i].split(":");
            // Only the first two parts of the split are read, so Sharpness:3:x still gives level
            // 3.
            enchantments.method_57547(new class_6880<>(new class_1887(class_2561.literal(nameAndLevel[0]))),
                Integer.parseInt(nameAndLevel[1]));
        }

        // The item is built fresh with the minecraft:diamond_sword key rather than looked up in a
        // registry, as Fixture.SWORD is.
        class_1799 item = new class_1799(new class_1792(new class_1792.class_1793().method_63686(
            class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", "diamond_sword")))));
        // Enchantments go under class_9334.field_49633; Fixture.enchanted uses field_49643 when
        // the item is a field_8598 book, which this helper never does.
        item.method_57379(class_9334.field_49633, enchantments.method_57549());
        return item;
    }

    private static void render(class_465<DisenchanterMenu> screen, int mouseX, int mouseY) {
        // A new class_332 per call collects the drawn lines, so each printout holds a single
        // frame.
        class_332 graphics = new class_332();
        screen.method_25394(graphics, mouseX, mouseY, 0.0F);
        System.out.println("Screen at mouse " + mouseX + "," + mouseY + ":");
        graphics.lines.forEach(line -> System.out.println("  " + line));
    }

    /**
     * getResourceAsStream returns null for a missing resource, and the InputStreamReader
     * constructor then throws NullPointerException; the top-level JSON value must be an object, or
     * getAsJsonObject throws.
     */
    private static JsonObject readJson(String resource) throws Exception {
        try (InputStreamReader reader = new InputStreamReader(
            DisenchanterExample.class.getClassLoader().getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
