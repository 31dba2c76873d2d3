/*
 * Draws the disenchanter's work panel, plus a side list with one row per enchantment on the stack
 * in the source slot, and turns list clicks into menu button ids. renderEnchantmentList and
 * enchantIndexAtMouse each rebuild the ordered key list through
 * DisenchantLogic.orderedEnchantKeys. They share listScroll and maxVisibleRows, so drawn rows and
 * hit-tested rows use the same layout. The mouse wheel moves listScroll one row at a time. A click
 * on an affordable row sends BUTTON_DISENCHANT_ROW_BASE plus that enchantment's index to the menu,
 * whose method_7604 runs the disenchant.
 */
package com.galnenor.disenchanter.client;

import com.galnenor.disenchanter.DisenchantLogic;
import com.galnenor.disenchanter.DisenchanterUiLayout;
import com.galnenor.disenchanter.block.DisenchanterBlockEntity;
import com.galnenor.disenchanter.menu.DisenchanterMenu;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10799;
import net.minecraft.class_11876;
import net.minecraft.class_11909;
import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_6880;
import net.minecraft.class_746;
import net.minecraft.class_9848;

@Environment(EnvType.CLIENT)
public class DisenchanterScreen extends class_465<DisenchanterMenu> {
   /**
    * Texture ids in the disenchanter namespace: GUI_TEXTURE is the panel drawn in method_2389, and
    * the others are row and level sprites chosen by affordability and hover.
    */
   private static final class_2960 GUI_TEXTURE = class_2960.method_60655("disenchanter", "textures/gui/disenchanter.png");
   private static final class_2960 SPRITE_SLOT = class_2960.method_60655("disenchanter", "textures/gui/sprites/disenchantment_slot.png");
   private static final class_2960 SPRITE_SLOT_HIGHLIGHTED = class_2960.method_60655(
      "disenchanter", "textures/gui/sprites/disenchantment_slot_highlighted.png"
   );
   private static final class_2960 SPRITE_SLOT_DISABLED = class_2960.method_60655(
      "disenchanter", "textures/gui/sprites/enchantment_slot_disabled.png"
   );
   private static final class_2960 SPRITE_LEVEL_ON = class_2960.method_60655("disenchanter", "textures/gui/sprites/level_3.png");
   private static final class_2960 SPRITE_LEVEL_OFF = class_2960.method_60655(
      "disenchanter", "textures/gui/sprites/level_3_disabled.png"
   );
   /**
    * Row label colours: HOVER is used as given, while BASE and DIMMED pass through
    * class_9848.method_61334 first.
    */
   private static final int ENCHANT_TABLE_NAME_BASE = -9937334;
   private static final int ENCHANT_TABLE_NAME_HOVER = -128;
   private static final int ENCHANT_TABLE_NAME_DIMMED = class_9848.method_61334(3419941);
   /**
    * Side of the square drawn around each slot by renderSlotDebugOutlines.
    */
   private static final int SLOT_PIXEL_SIZE = 18;
   /**
    * Row sprite size; SLOT_TEX_H plus ROW_GAP gives the 23-pixel row stride, and SLOT_TEX_W also
    * bounds each row's clickable width.
    */
   private static final int SLOT_TEX_W = 108;
   private static final int SLOT_TEX_H = 19;
   private static final int LEVEL_ICON_SIZE = 16;
   private static final int ROW_GAP = 4;
   private static final int LIST_PANEL_W = 118;
   /**
    * Key-list index of the first visible row, kept between 0 and count minus visible rows, and
    * reset to 0 whenever the enchantment count changes.
    */
   private int listScroll;

   public DisenchanterScreen(DisenchanterMenu menu, class_1661 inventory, class_2561 title) {
      super(menu, inventory, title);
      this.field_2792 = 294;
      // Taken from the same WORK_HEIGHT used to draw the panel, so listBottomLocal follows that
      // layout constant.
      this.field_2779 = DisenchanterUiLayout.WORK_HEIGHT;
   }

   protected void method_25426() {
      super.method_25426();
      // Set after super.method_25426(), so these are the label positions method_2388 reads.
      this.field_25267 = 8;
      this.field_25268 = 6;
      this.field_25269 = 8;
      this.field_25270 = 72;
   }

   /**
    * List geometry in panel-local pixels; the Screen variants add field_2776 or field_2800 so they
    * can be compared directly with mouse coordinates.
    */
   private int listLeftLocal() {
      return 180;
   }

   private int listTopLocal() {
      return 16;
   }

   private int listBottomLocal() {
      return this.field_2779 - 26;
   }

   private int listLeftScreen() {
      return this.field_2776 + this.listLeftLocal();
   }

   private int listTopScreen() {
      return this.field_2800 + this.listTopLocal();
   }

   private int listBottomScreen() {
      return this.field_2800 + this.listBottomLocal();
   }

   private int rowStride() {
      return SLOT_TEX_H + ROW_GAP;
   }

   private int maxVisibleRows() {
      // Whole rows that fit between list top and bottom, never fewer than 1; a height of 166
      // leaves 166 - 26 - 16 = 124 pixels, and 124 / 23 = 5 rows.
      return Math.max(1, (this.listBottomLocal() - this.listTopLocal()) / this.rowStride());
   }

   private void clampScroll(int enchantCount) {
      // With 7 enchantments and 5 visible rows, scroll is capped at 2; with fewer enchantments
      // than rows the cap is 0, so the first entry shows at the top.
      int maxScroll = Math.max(0, enchantCount - this.maxVisibleRows());
      if (this.listScroll > maxScroll) {
         this.listScroll = maxScroll;
      }

      if (this.listScroll < 0) {
         this.listScroll = 0;
      }
   }

   public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
      super.method_25394(guiGraphics, mouseX, mouseY, partialTick);
      this.method_2380(guiGraphics, mouseX, mouseY);
   }

   protected void method_2389(class_332 graphics, float partialTick, int mouseX, int mouseY) {
      int x = this.field_2776;
      int y = this.field_2800;
      graphics.method_25290(
         class_10799.field_56883,
         GUI_TEXTURE,
         x,
         y,
         DisenchanterUiLayout.PANEL_U,
         DisenchanterUiLayout.PANEL_V,
         DisenchanterUiLayout.WORK_WIDTH,
         DisenchanterUiLayout.WORK_HEIGHT,
         DisenchanterUiLayout.TEXTURE_SIZE,
         DisenchanterUiLayout.TEXTURE_SIZE
      );
      // The list background starts right after WORK_WIDTH and is LIST_PANEL_W wide; method_25294
      // takes corner coordinates and method_73198 takes width and height, both covering the same
      // area.
      int listX0 = x + DisenchanterUiLayout.WORK_WIDTH;
      graphics.method_25294(listX0, y, listX0 + LIST_PANEL_W, y + DisenchanterUiLayout.WORK_HEIGHT, -535818224);
      graphics.method_73198(listX0, y, LIST_PANEL_W, DisenchanterUiLayout.WORK_HEIGHT, -12566464);
      this.renderSlotDebugOutlines(graphics);
   }

   // Outlines every menu slot when the "disenchanter.debugSlots" system property is set.
   private void renderSlotDebugOutlines(class_332 graphics) {
      if (Boolean.getBoolean("disenchanter.debugSlots")) {
         for (class_1735 slot : this.field_2797.field_7761) {
            // Slot positions are panel-relative, so the panel origin is added as in the list
            // helpers.
            int sx = this.field_2776 + slot.field_7873;
            int sy = this.field_2800 + slot.field_7872;
            graphics.method_73198(sx, sy, SLOT_PIXEL_SIZE, SLOT_PIXEL_SIZE, -65281);
         }
      }
   }

   protected void method_2388(class_332 graphics, int mouseX, int mouseY) {
      // The two labels use the positions set in method_25426: field_22785 at
      // field_25267/field_25268, and field_29347 at field_25269/field_25270.
      graphics.method_51439(
         this.field_22793,
         this.field_22785,
         this.field_25267,
         this.field_25268,
         class_9848.method_61334(4210752),
         false
      );
      graphics.method_51439(
         this.field_22793,
         this.field_29347,
         this.field_25269,
         this.field_25270,
         class_9848.method_61334(4210752),
         false
      );
      this.renderEnchantmentList(graphics, mouseX, mouseY);
   }

   private void renderEnchantmentList(class_332 graphics, int mouseX, int mouseY) {
      // Rebuilt on every call from whatever is currently in SLOT_SOURCE.
      class_1799 source = this.field_2797.method_7611(DisenchanterBlockEntity.SLOT_SOURCE).method_7677();
      List<class_6880<class_1887>> keys = DisenchantLogic.orderedEnchantKeys(source);
      // A change in count resets scrolling to the top, and the initial -1 makes the first call
      // reset as well; a different stack with the same count keeps the current scroll.
      if (keys.size() != this.lastEnchantCount) {
         this.lastEnchantCount = keys.size();
         this.listScroll = 0;
      }

      this.clampScroll(keys.size());
      int left = this.listLeftLocal();
      int top = this.listTopLocal();
      int visible = this.maxVisibleRows();
      // Rows are affordable when the player has the field_7477 flag or at least
      // LEVEL_COST_PER_DISENCHANT in field_7520; with no player, every row draws disabled.
      class_746 player = this.field_22787 != null ? this.field_22787.field_1724 : null;
      boolean instabuild = player != null && player.method_31549().field_7477;
      boolean canAfford = instabuild || player != null && player.field_7520 >= DisenchantLogic.LEVEL_COST_PER_DISENCHANT;
      // Hit-testing works in screen coordinates, while rows here are drawn at panel-local
      // positions.
      int hoverEnchantIndex = this.enchantIndexAtMouse(mouseX, mouseY);
      boolean anyRowHoverHand = false;

      // Draws at most the visible row count starting at listScroll, and stops early when the keys
      // run out.
      for (int row = 0; row < visible; row++) {
         int enchantIndex = this.listScroll + row;
         if (enchantIndex >= keys.size()) {
            break;
         }

         int rowY = top + row * this.rowStride();
         class_6880<class_1887> holder = keys.get(enchantIndex);
         int enchLevel = DisenchantLogic.getLevel(source, holder);
         class_2561 name = class_1887.method_8179(holder, enchLevel);
         // Hover only counts when affordable, so an unaffordable list shows no highlight and never
         // reaches the method_74037 call.
         boolean rowHovered = canAfford && enchantIndex == hoverEnchantIndex;
         if (rowHovered) {
            anyRowHoverHand = true;
         }

         class_2960 slotBg;
         // Sprite and text colour follow the same priority: disabled first, then hovered, then
         // normal.
         if (!canAfford) {
            slotBg = SPRITE_SLOT_DISABLED;
         } else if (rowHovered) {
            slotBg = SPRITE_SLOT_HIGHLIGHTED;
         } else {
            slotBg = SPRITE_SLOT;
         }

         graphics.method_25290(
            class_10799.field_56883, slotBg, left, rowY, 0.0F, 0.0F, SLOT_TEX_W, SLOT_TEX_H, SLOT_TEX_W, SLOT_TEX_H
         );
         int textColor;
         if (!canAfford) {
            textColor = ENCHANT_TABLE_NAME_DIMMED;
         } else if (rowHovered) {
            textColor = ENCHANT_TABLE_NAME_HOVER;
         } else {
            textColor = class_9848.method_61334(ENCHANT_TABLE_NAME_BASE);
         }

         // The label goes through method_27523 with an 84-pixel limit, leaving room for the level
         // icon at the right of the 108-pixel row.
         int maxTextW = 84;
         String label = this.field_22793.method_27523(name.getString(), maxTextW);
         graphics.method_51433(this.field_22793, label, left + 3, rowY + 6, textColor, false);
         // Icon x is 108 - 16 - 2 = 90 pixels from the row's left edge, and it sits 1 pixel below
         // the row top.
         int iconX = left + SLOT_TEX_W - LEVEL_ICON_SIZE - 2;
         int iconY = rowY + 1;
         class_2960 levelSprite = canAfford ? SPRITE_LEVEL_ON : SPRITE_LEVEL_OFF;
         graphics.method_25290(
            class_10799.field_56883, levelSprite, iconX, iconY, 0.0F, 0.0F,
            LEVEL_ICON_SIZE, LEVEL_ICON_SIZE, LEVEL_ICON_SIZE, LEVEL_ICON_SIZE
         );
      }

      // Called once after the loop, and only if some row was hovered.
      if (anyRowHoverHand) {
         graphics.method_74037(class_11876.field_62455);
      }
   }

   /**
    * Returns the key-list index of the row under the mouse, or -1 when there is none. Only the 108
    * x 19 sprite counts, so the 4-pixel gaps hit nothing. For example, with top at 16 and scroll
    * 2, mouseY 40 lands in row 1 (39 to 57) and returns 3.
    */
   private int enchantIndexAtMouse(double mouseX, double mouseY) {
      class_1799 source = this.field_2797.method_7611(DisenchanterBlockEntity.SLOT_SOURCE).method_7677();
      List<class_6880<class_1887>> keys = DisenchantLogic.orderedEnchantKeys(source);
      int left = this.listLeftScreen();
      int top = this.listTopScreen();
      int visible = this.maxVisibleRows();

      for (int row = 0; row < visible; row++) {
         int enchantIndex = this.listScroll + row;
         if (enchantIndex >= keys.size()) {
            break;
         }

         int rowY = top + row * this.rowStride();
         if (mouseX >= left && mouseX < left + SLOT_TEX_W && mouseY >= rowY && mouseY < rowY + SLOT_TEX_H) {
            return enchantIndex;
         }
      }

      return -1;
   }

   /**
    * Enchantment count seen on the previous render; -1 until the first one.
    */
   private int lastEnchantCount = -1;

   /**
    * Moves one row per wheel event whatever its size: positive scrollY moves up and negative moves
    * down, within 0 and count minus visible rows. The event is consumed only when the list
    * overflows and the mouse is over it; otherwise the parent handles it.
    */
   public boolean method_25401(double mouseX, double mouseY, double scrollX, double scrollY) {
      class_1799 source = this.field_2797.method_7611(DisenchanterBlockEntity.SLOT_SOURCE).method_7677();
      int count = DisenchantLogic.orderedEnchantKeys(source).size();
      if (count > this.maxVisibleRows() && this.isOverEnchantmentList(mouseX, mouseY)) {
         int maxScroll = Math.max(0, count - this.maxVisibleRows());
         if (scrollY > 0.0) {
            this.listScroll = Math.max(0, this.listScroll - 1);
         } else if (scrollY < 0.0) {
            this.listScroll = Math.min(maxScroll, this.listScroll + 1);
         }

         return true;
      } else {
         return super.method_25401(mouseX, mouseY, scrollX, scrollY);
      }
   }

   private boolean isOverEnchantmentList(double mouseX, double mouseY) {
      int left = this.listLeftScreen();
      int top = this.listTopScreen();
      // The scroll area is 112 pixels wide and runs from the list top to listBottomScreen.
      int w = 112;
      int h = this.listBottomScreen() - top;
      return mouseX >= left && mouseX < left + w && mouseY >= top && mouseY < top + h;
   }

   public boolean method_25402(class_11909 event, boolean isDoubleClick) {
      // Only events whose method_74245 value is 0 reach the list, and a handled list click skips
      // the parent handler.
      return event.method_74245() == 0 && this.handleEnchantmentListClick(event.comp_4798(), event.comp_4799())
         || super.method_25402(event, isDoubleClick);
   }

   private boolean handleEnchantmentListClick(double mouseX, double mouseY) {
      // Uses the same affordability test as rendering, so a row drawn disabled cannot be clicked.
      class_746 player = this.field_22787 != null ? this.field_22787.field_1724 : null;
      boolean instabuild = player != null && player.method_31549().field_7477;
      boolean canAfford = instabuild || player != null && player.field_7520 >= DisenchantLogic.LEVEL_COST_PER_DISENCHANT;
      if (!canAfford) {
         return false;
      } else {
         int enchantIndex = this.enchantIndexAtMouse(mouseX, mouseY);
         if (enchantIndex < 0) {
            return false;
         } else {
            // Sends the row's key-list index offset by BUTTON_DISENCHANT_ROW_BASE; the click
            // counts as handled even when field_1761 is absent.
            if (this.field_22787 != null && this.field_22787.field_1761 != null) {
               this.field_22787.field_1761.method_2900(
                  this.field_2797.field_7763, DisenchanterMenu.BUTTON_DISENCHANT_ROW_BASE + enchantIndex
               );
            }

            return true;
         }
      }
   }
}
