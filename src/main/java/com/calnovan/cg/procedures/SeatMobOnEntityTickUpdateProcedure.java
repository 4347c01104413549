/*
 * Tick handler that discards this seat entity once it has no passengers.
 */
package com.calnovan.cg.procedures;

import net.minecraft.world.entity.Entity;

public class SeatMobOnEntityTickUpdateProcedure {
   public static void execute(Entity entity) {
      if (entity == null) {
         return;
      } else {
         // Remove the seat once nothing is riding it
         if (!entity.isVehicle()) {
            // Removal happens on the server side only.
            if (!entity.level().isClientSide()) {
               entity.discard();
            }
         }
      }
   }
}
