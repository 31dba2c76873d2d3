package com.galnenor.disenchanter;

import com.galnenor.disenchanter.block.ModBlockEntities;
import com.galnenor.disenchanter.block.ModBlocks;
import com.galnenor.disenchanter.menu.ModMenuTypes;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Common mod entry point. Forces registration of the mod's blocks, block
 * entities and menu types.
 */
public class DisenchanterMod implements ModInitializer {
    public static final String MOD_ID = "disenchanter";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // Each call makes its class's static registration run now.
        ModBlocks.ensureRegistered();
        ModBlockEntities.ensureRegistered();
        ModMenuTypes.ensureRegistered();
        LOGGER.info("Hugo's Disenchanter loaded.");
    }
}
