/*
 * Warns the calling player that /cg check needs a username to check.
 */
package com.calnovan.cg.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class FailedCheckEXProcedure {
   public static void execute(Entity entity) {
      if (entity == null) {
         return;
      } else {
         double online = 0.0D;
         // Only a server-side player sees the warning. Other entities get nothing, and a null
         // entity returns early.
         if (entity instanceof Player _player && !_player.level().isClientSide()) {
            _player.displayClientMessage(
               Component.literal(
                  "§c[Warning]: §r§eYou must define a Little to check. §6/cg check {Username} §eplease try again"
               ),
               false
            );
         }
      }
   }
}
