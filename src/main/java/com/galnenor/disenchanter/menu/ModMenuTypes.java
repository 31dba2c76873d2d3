/*
 * Registers the disenchanter menu type under disenchanter:disenchanter in class_7923.field_41187
 * when this class is first initialized.
 */
package com.galnenor.disenchanter.menu;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7699;
import net.minecraft.class_7923;

public final class ModMenuTypes {
   public static final class_3917<DisenchanterMenu> DISENCHANTER = class_2378.method_10230(
      class_7923.field_41187,
      class_2960.method_60655("disenchanter", "disenchanter"),
      new class_3917(DisenchanterMenu::new, class_7699.method_45397())
   );

   private ModMenuTypes() {
   }

   /**
    * Calling this static method forces class initialization, and with it the registration above;
    * it throws if the stored value is null.
    */
   public static void ensureRegistered() {
      if (DISENCHANTER == null) {
         throw new IllegalStateException("Disenchanter menu type was not registered.");
      }
   }
}
