/*
 * Registers the client side on client start: through Fabric's ItemGroupEvents it adds
 * ModBlocks.DISENCHANTER_ITEM to the entries of item group class_7706.field_40197. It then passes
 * ModMenuTypes.DISENCHANTER and the DisenchanterScreen constructor to class_3929.method_17542, so
 * that screen is built for that menu type.
 */
package com.galnenor.disenchanter.client;

import com.galnenor.disenchanter.block.ModBlocks;
import com.galnenor.disenchanter.menu.ModMenuTypes;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_3929;
import net.minecraft.class_7706;

@Environment(EnvType.CLIENT)
public class DisenchanterModClient implements ClientModInitializer {
   @Override
   public void onInitializeClient() {
      ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197)
         .register(entries -> entries.method_45421(ModBlocks.DISENCHANTER_ITEM));
      class_3929.method_17542(ModMenuTypes.DISENCHANTER, DisenchanterScreen::new);
   }
}
