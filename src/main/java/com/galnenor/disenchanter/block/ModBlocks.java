/*
 * Registers the disenchanter block and its block item under the same id when the class first
 * loads, and ensureRegistered only forces that load. registerBlockWithItem builds both registry
 * keys and hands the block key to the properties before the factory creates the block. It then
 * registers an item that wraps the registered block.
 */
package com.galnenor.disenchanter.block;

import java.util.function.Function;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2766;
import net.minecraft.class_2960;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/** Block and item registration for the disenchanter block. */
public final class ModBlocks {
    public static final class_2248 DISENCHANTER =
        registerBlockWithItem(
            "disenchanter",
            DisenchanterBlock::new,
            class_4970.class_2251.method_9637()
                .method_31710(class_3620.field_16020)
                .method_51368(class_2766.field_12648)
                .method_9629(5.0F, 1200.0F)
                .method_9626(class_2498.field_11544)
                .method_29292()
        );

    /**
     * This works because DISENCHANTER, declared above, has already registered its block item, and
     * static fields initialize in order.
     */
    public static final class_1792 DISENCHANTER_ITEM = DISENCHANTER.method_8389();

    private ModBlocks() {
    }

    public static void ensureRegistered() {
        if (DISENCHANTER == null) {
            throw new IllegalStateException("Disenchanter block was not registered.");
        }
    }

    private static class_2248 registerBlockWithItem(
        String path,
        Function<class_4970.class_2251, class_2248> blockFactory,
        class_4970.class_2251 baseProperties
    ) {
        class_5321<class_2248> blockKey = class_5321.method_29179(
            class_7924.field_41254,
            class_2960.method_60655("disenchanter", path)
        );
        // The key goes onto the properties before the factory runs, so the block is constructed
        // with it.
        class_2248 block = blockFactory.apply(baseProperties.method_63500(blockKey));
        block = class_2378.method_39197(class_7923.field_41175, blockKey, block);

        class_5321<class_1792> itemKey = class_5321.method_29179(
            class_7924.field_41197,
            class_2960.method_60655("disenchanter", path)
        );
        // The item gets its own key in the item registry, with the same path as the block.
        class_2378.method_39197(
            class_7923.field_41178,
            itemKey,
            new class_1747(block, new class_1792.class_1793().method_63686(itemKey).method_63685())
        );

        return block;
    }
}
