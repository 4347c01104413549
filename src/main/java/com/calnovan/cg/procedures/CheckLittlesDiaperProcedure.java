/*
 * Sends the command's "imsg" text to the caller's caregiver if that caregiver is online, or tells
 * the caller they have no caregiver. The caller's CaregiverList value from PLAYER_VARIABLES is
 * compared with equals against each online player's display name. Every match gets the translated
 * title prefix followed by the message.
 */
package com.calnovan.cg.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.calnovan.cg.network.CgModVariables;

import java.util.ArrayList;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.MessageArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class CheckLittlesDiaperProcedure {
   public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
      if (entity == null) {
         return;
      } else {
         double online = 0.0D;
         // An empty message skips every branch, so nothing is sent. Parsing failures also come
         // back as an empty string and are skipped the same way.
         if (!commandParameterMessage(arguments, "imsg").isEmpty()) {
            if (!(entity.getData(CgModVariables.PLAYER_VARIABLES)).CaregiverList.isEmpty()) {
               for (Entity entityiterator : new ArrayList<>(world.players())) {
                  // Every online player whose display name equals the stored value receives the
                  // message, so two players with the same display name would both get it.
                  if ((entity.getData(CgModVariables.PLAYER_VARIABLES)).CaregiverList
                     .equals(entityiterator.getDisplayName().getString())
                     && entityiterator instanceof Player _player
                     && !_player.level().isClientSide()) {
                     _player.displayClientMessage(
                        Component.literal(Component.translatable("command.txt.title").getString() + commandParameterMessage(arguments, "imsg")),
                        false
                     );
                  }
               }
            } else if (entity instanceof Player _player && !_player.level().isClientSide()) {
               _player.displayClientMessage(
                  Component.literal(
                     Component.translatable("command.txt.title").getString()
                        + "You don't have a carer giver at the moment."
                  ),
                  false
               );
            }
         }
      }
   }

   /**
    * Reads a message argument as plain text. A CommandSyntaxException is printed and becomes "",
    * which the caller treats as no message.
    */
   private static String commandParameterMessage(CommandContext<CommandSourceStack> arguments, String parameter) {
      try {
         return MessageArgument.getMessage(arguments, parameter).getString();
      } catch (CommandSyntaxException e) {
         e.printStackTrace();
         return "";
      }
   }
}
