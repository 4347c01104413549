/*
 * Lets the command source cry for a carer named by the "carer" argument. The carer argument is
 * resolved first, and then the carer's display name must appear in the source entity's own
 * CaregiverList. On a match, CryAtMe is set to 2 in the carer's persistent data and both players
 * get a chat line; otherwise only the source is warned. Messages go out only where the level is
 * not client-side.
 */
package com.calnovan.cg.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.calnovan.cg.network.CgModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class CryfoodProcedure {
   public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
      if (entity == null) {
         return;
      } else {
         double pass = 0.0D;
         double online = 0.0D;
         double[] onlineHolder = new double[]{online};
         // Probe whether the "carer" argument resolves to an online entity
         new Object() {
            public Entity getEntity() {
               try {
                  // The flag is raised before resolving and dropped to 0 only if resolution
                  // throws, so it ends at 1 exactly when the carer argument resolved.
                  onlineHolder[0] = 1.0D;
                  return EntityArgument.getEntity(arguments, "carer");
               } catch (CommandSyntaxException e) {
                  e.printStackTrace();
                  onlineHolder[0] = 0.0D;
                  return null;
               }
            }
         }.getEntity();
         online = onlineHolder[0];
         if (online > 0.0D) {
            // The roles are reversed from CheckExBKProcedure: the list read belongs to the caller,
            // and the carer's display name is what gets looked up in it.
            String thisinput = (entity.getData(CgModVariables.PLAYER_VARIABLES)).CaregiverList;
            String wordToFind = (new Object() {
               public Entity getEntity() {
                  try {
                     return EntityArgument.getEntity(arguments, "carer");
                  } catch (CommandSyntaxException e) {
                     e.printStackTrace();
                     return null;
                  }
               }
            }.getEntity().getDisplayName()).getString();
            if (ChangeExBKProcedure.listContainsName(thisinput, wordToFind)) {
               pass = 1.0D;
            } else {
               pass = 0.0D;
            }

            if (pass > 0.0D) {
               // This procedure writes 2 while CrywetProcedure writes 1 to the same key, so
               // whichever of the two runs last for a carer decides the stored value.
               commandParameterEntity(arguments, "carer").getPersistentData().putDouble("CryAtMe", 2.0D);
               if (entity instanceof Player _player && !_player.level().isClientSide()) {
                  _player.displayClientMessage(
                     Component.literal(
                        Component.translatable("command.txt.title").getString()
                           + " §rYou started to cry, your belly hurts. will "
                           + "§9"
                           + commandParameterEntity(arguments, "carer").getDisplayName().getString()
                           + "§r hear you"
                     ),
                     false
                  );
               }

               // The carer is messaged only when the resolved argument is a Player; the argument
               // is resolved again for this test.
               if (commandParameterEntity(arguments, "carer") instanceof Player _player1 && !_player1.level().isClientSide()) {
                  _player1.displayClientMessage(
                     Component.literal(
                        Component.translatable("command.txt.title").getString()
                           + entity.getDisplayName().getString()
                           + " §ras started to cry, maybe you should check up on them.."
                     ),
                     false
                  );
               }
            } else if (entity instanceof Player _player && !_player.level().isClientSide()) {
               // Sent when the carer resolved but is not listed in the caller's CaregiverList.
               _player.displayClientMessage(
                  Component.literal(Component.translatable("command.txt.title").getString() + "§eThe user isn't your caregiver."), false
               );
            }
         } else if (entity instanceof Player _player && !_player.level().isClientSide()) {
            _player.displayClientMessage(
               Component.literal(
                  Component.translatable("command.txt.title").getString()
                     + "§eThe user you selected isn't online or isn't a valid user."
               ),
               false
            );
         }
      }
   }

   /**
    * Resolves a named entity argument, printing the stack trace and returning null on
    * CommandSyntaxException.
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
