/*
 * Registers the block entity type for the disenchanter block when the class first loads, and
 * ensureRegistered only touches the field to force that load. The type is bound to
 * ModBlocks.DISENCHANTER, so reading that field first loads and registers the block.
 */
package com.galnenor.disenchanter.block;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/** Block entity registration for the disenchanter block. */
public final class ModBlockEntities {
    public static final class_2591<DisenchanterBlockEntity> DISENCHANTER =
        class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655("disenchanter", "disenchanter"),
            FabricBlockEntityTypeBuilder.create(DisenchanterBlockEntity::new, ModBlocks.DISENCHANTER).build()
        );

    private ModBlockEntities() {
    }

    public static void ensureRegistered() {
        if (DISENCHANTER == null) {
            throw new IllegalStateException("Disenchanter block entity type was not registered.");
        }
    }
}
