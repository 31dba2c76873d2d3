/*
 * Connects a three-slot container (source, book and output) and two data values to the player
 * inventory, and runs a disenchant when a row button id arrives. Slots are added in a fixed order,
 * with container slots at indices 0 to 2 and player slots after them, and method_7601 relies on
 * that order. With a DisenchanterBlockEntity behind it, inventory changes, shift-moves and button
 * presses call back into the block entity. With the standalone container from the two-argument
 * constructor, those steps are skipped and button presses return false.
 */
package com.galnenor.disenchanter.menu;

import com.galnenor.disenchanter.DisenchanterUiLayout;
import com.galnenor.disenchanter.block.DisenchanterBlockEntity;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3913;
import net.minecraft.class_3919;

public class DisenchanterMenu extends class_1703 {
   /**
    * Ids from BASE up to, but not including, LIMIT are passed unchanged to
    * setSelectedEnchantIndex, so only the first 64 rows can be acted on.
    */
   public static final int BUTTON_DISENCHANT_ROW_BASE = 0;
   public static final int BUTTON_DISENCHANT_ROW_LIMIT = 64;
   private final class_1263 container;
   private final class_3913 data;

   public DisenchanterMenu(int containerId, class_1661 playerInventory) {
      // Builds its own 3-slot container and 2-value data holder, so no block entity is attached.
      this(containerId, playerInventory, new class_1277(3), new class_3919(2));
   }

   public DisenchanterMenu(int containerId, class_1661 playerInventory, DisenchanterBlockEntity blockEntity) {
      // Uses the block entity's own data holder, so getSelectedEnchantIndex and getXpCost read its
      // values.
      this(containerId, playerInventory, blockEntity, blockEntity.getDataAccess());
   }

   private DisenchanterMenu(int containerId, class_1661 playerInventory, class_1263 container, class_3913 data) {
      super(ModMenuTypes.DISENCHANTER, containerId);
      this.container = container;
      this.data = data;
      // 3 matches the three container slots added below.
      class_1703.method_17359(container, 3);
      container.method_5435(playerInventory.field_7546);
      this.method_7621(new class_1735(
         container, DisenchanterBlockEntity.SLOT_SOURCE, DisenchanterUiLayout.SLOT_SOURCE_X, DisenchanterUiLayout.SLOT_SOURCE_Y
      ));
      this.method_7621(new class_1735(
         container, DisenchanterBlockEntity.SLOT_BOOK, DisenchanterUiLayout.SLOT_BOOK_X, DisenchanterUiLayout.SLOT_BOOK_Y
      ) {
         // Accepts only stacks that match class_1802.field_8529.
         public boolean method_7680(class_1799 stack) {
            return stack.method_31574(class_1802.field_8529);
         }
      });
      this.method_7621(new class_1735(
         container, DisenchanterBlockEntity.SLOT_OUTPUT, DisenchanterUiLayout.SLOT_OUTPUT_X, DisenchanterUiLayout.SLOT_OUTPUT_Y
      ) {
         // Rejects every stack, so nothing can be placed in the output through this slot.
         public boolean method_7680(class_1799 stack) {
            return false;
         }
      });
      this.method_61624(playerInventory, DisenchanterUiLayout.PLAYER_INV_X, DisenchanterUiLayout.PLAYER_INV_Y);
      this.method_17360(data);
   }

   public int getSelectedEnchantIndex() {
      return this.data.method_17390(0);
   }

   public int getXpCost() {
      return this.data.method_17390(1);
   }

   /**
    * Returns a copy of the original stack, or field_8037 when nothing moved. Container slots
    * (indices 0 to 2) move into the player range from 3 to the end, with the flag true. Player
    * slots move into the range from SLOT_SOURCE to SLOT_OUTPUT, with the flag false.
    */
   public class_1799 method_7601(class_1657 player, int index) {
      class_1735 slot = this.field_7761.get(index);
      if (!slot.method_7681()) {
         return class_1799.field_8037;
      } else {
         class_1799 stack = slot.method_7677();
         class_1799 copy = stack.method_7972();
         int containerSlots = 3;
         if (index < containerSlots) {
            if (!this.method_7616(stack, containerSlots, this.field_7761.size(), true)) {
               return class_1799.field_8037;
            }
         } else if (!this.method_7616(stack, DisenchanterBlockEntity.SLOT_SOURCE, DisenchanterBlockEntity.SLOT_OUTPUT, false)) {
            return class_1799.field_8037;
         }

         // An emptied slot is set to field_8037, otherwise method_7668 runs; either way the block
         // entity is told the inventory changed.
         if (stack.method_7960()) {
            slot.method_53512(class_1799.field_8037);
         } else {
            slot.method_7668();
         }

         if (this.container instanceof DisenchanterBlockEntity be) {
            be.onInventoryChanged();
         }

         return copy;
      }
   }

   public void method_7609(class_1263 inventory) {
      super.method_7609(inventory);
      // Reacts only to this menu's own container, and only when it is a block entity.
      if (inventory == this.container && this.container instanceof DisenchanterBlockEntity be) {
         be.onInventoryChanged();
         this.method_7623();
      }
   }

   public boolean method_7604(class_1657 player, int id) {
      if (this.container instanceof DisenchanterBlockEntity be) {
         if (id >= BUTTON_DISENCHANT_ROW_BASE && id < BUTTON_DISENCHANT_ROW_LIMIT) {
            be.setSelectedEnchantIndex(id);
            // On a failed disenchant the selection goes back to -1; either way method_7623 runs
            // and the id is reported as handled.
            if (!be.tryDisenchant(player)) {
               be.setSelectedEnchantIndex(-1);
            }

            this.method_7623();
            return true;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   public boolean method_7597(class_1657 player) {
      return this.container.method_5443(player);
   }

   public class_1263 getContainer() {
      return this.container;
   }
}
