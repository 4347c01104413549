/*
 * Clears the entity's "RemoteNappyTrigger" persistent string by writing an empty string. A null
 * entity is ignored.
 */
package com.calnovan.cg.procedures;

import net.minecraft.world.entity.Entity;

public class ResetThisProcedure {
   public static void execute(Entity entity) {
      if (entity == null) {
         return;
      } else {
         entity.getPersistentData().putString("RemoteNappyTrigger", "");
      }
   }
}
