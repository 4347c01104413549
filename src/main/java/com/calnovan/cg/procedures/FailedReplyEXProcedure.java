/*
 * Warns the calling player that /cg reply needs a caregiver to be set and a message after the
 * command.
 */
package com.calnovan.cg.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class FailedReplyEXProcedure {
   public static void execute(Entity entity) {
      if (entity == null) {
         return;
      } else {
         double online = 0.0D;
         // The warning goes only to a player on the server side. A null entity returns early.
         if (entity instanceof Player _player && !_player.level().isClientSide()) {
            _player.displayClientMessage(
               Component.literal(
                  "§c[Warnin]: §r§eTo be able to use the reply system you need to make sure you have your carer set and reply needs a message §6/cg reply {A nice message here} §eafter the reply command as been defined."
               ),
               false
            );
         }
      }
   }
}
