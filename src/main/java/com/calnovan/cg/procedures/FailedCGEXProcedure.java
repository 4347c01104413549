/*
 * Shows usage help for the /cg command when no sub-command was given, judging this by the "0"
 * entry of the parameter map.
 */
package com.calnovan.cg.procedures;

import java.util.HashMap;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class FailedCGEXProcedure {
   public static void execute(Entity entity, HashMap cmdparams) {
      if (entity != null && cmdparams != null) {
         boolean remove = false;
         boolean gen = false;
         String gentext = "";
         ItemStack AC = ItemStack.EMPTY;
         // A missing "0" key and an empty value are handled alike. Any non-empty value counts as a
         // sub-command, so no help is shown.
         if ((cmdparams.containsKey("0") ? cmdparams.get("0").toString() : "").isEmpty()) {
            // The help text goes only to a player on the server side.
            if (entity instanceof Player _player && !_player.level().isClientSide()) {
               _player.displayClientMessage(
                  Component.literal(
                     Component.translatable("command.txt.title").getString()
                        + "§eto use this command you need to define the sub command eg: §6/cg {carer/check/pat/reply} {options/switchs} §e."
                  ),
                  false
               );
            }
         }
      }
   }
}
