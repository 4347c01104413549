/*
 * Sets the calling entity's caregiver from the "giver" entity argument and stores the giver's
 * display name under "hasCarer" in the entity's persistent data. It first checks that the argument
 * resolves. It then handles three cases: no caregiver yet, the same caregiver again, or a
 * different caregiver, and reports the result to the caller if it is a player. If the argument
 * does not resolve, a warning is shown and nothing is stored.
 */
package com.calnovan.cg.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class NonePatEXProcedure {
   public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
      if (entity == null) {
         return;
      } else {
         double online = 0.0D;
         online = 0.0D;
         // The one-element array lets the anonymous class write its result back. A captured local
         // must be effectively final, and online is reassigned.
         double[] onlineHolder = new double[]{online};
         // Probe whether the "giver" argument resolves to an online entity
         new Object() {
            public Entity getEntity() {
               try {
                  // The flag is set to 1 before the lookup, so it stays 1 only if getEntity
                  // returns without throwing. A CommandSyntaxException resets it to 0.
                  onlineHolder[0] = 1.0D;
                  return EntityArgument.getEntity(arguments, "giver");
               } catch (CommandSyntaxException e) {
                  e.printStackTrace();
                  onlineHolder[0] = 0.0D;
                  return null;
               }
            }
         }.getEntity();
         online = onlineHolder[0];
         // At this point online is either 1.0 (the giver resolved) or 0.0 (it did not).
         if (online > 0.0D) {
            // An empty hasCarer value counts as no caregiver, so the giver's name is stored and
            // confirmed.
            if (entity.getPersistentData().getString("hasCarer").isEmpty()) {
               // The giver argument is resolved again through commandParameterEntity for each use
               // instead of reusing the entity from the check above.
               entity.getPersistentData().putString("hasCarer", commandParameterEntity(arguments, "giver").getDisplayName().getString());
               if (entity instanceof Player _player && !_player.level().isClientSide()) {
                  _player.displayClientMessage(
                     Component.literal(
                        "§b[Completed]: §r"
                           + commandParameterEntity(arguments, "giver").getDisplayName().getString()
                           + " has now been set as your caregiver."
                     ),
                     false
                  );
               }
            } else if (entity.getPersistentData().getString("hasCarer").equals(commandParameterEntity(arguments, "giver").getDisplayName().getString())) {
               if (entity instanceof Player _player && !_player.level().isClientSide()) {
                  _player.displayClientMessage(
                     Component.literal(
                        "§b[Completed]: §9"
                           + commandParameterEntity(arguments, "giver").getDisplayName().getString()
                           + " §ris already your caregiver."
                     ),
                     false
                  );
               }
            } else {
               // Any other stored name is overwritten, which replaces the previous caregiver with
               // this giver.
               entity.getPersistentData().putString("hasCarer", commandParameterEntity(arguments, "giver").getDisplayName().getString());
               if (entity instanceof Player _player && !_player.level().isClientSide()) {
                  _player.displayClientMessage(
                     Component.literal(
                        "§b[Completed]: §9"
                           + commandParameterEntity(arguments, "giver").getDisplayName().getString()
                           + " §rhas now been updated as your caregiver."
                     ),
                     false
                  );
               }
            }
         } else if (entity instanceof Player _player && !_player.level().isClientSide()) {
            _player.displayClientMessage(
               Component.literal("§c[Warning]: §r§eThe user you selected isn't online or isn't a valid user."), false
            );
         }
      }
   }

   /**
    * Resolves an entity argument. On a CommandSyntaxException it prints the trace and returns
    * null.
    */
   private static Entity commandParameterEntity(CommandContext<CommandSourceStack> arguments, String parameter) {
      try {
         return EntityArgument.getEntity(arguments, parameter);
      } catch (CommandSyntaxException e) {
         e.printStackTrace();
         return null;
      }
   }
}
