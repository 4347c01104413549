/*
 * Handles a carer's request to check another player's nappy. The command source entity is the
 * carer, and the "little" command argument names the target. The target is resolved first; if that
 * fails, only the carer is warned. Otherwise the carer's display name must appear in the target's
 * CaregiverList. After that, the target's leg slot and its persistent wet counters decide which
 * status line the carer gets, while the target is told they are being checked. Every message is
 * sent only where the player's level is not client-side.
 */
package com.calnovan.cg.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.calnovan.cg.network.CgModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModList;

public class CheckExBKProcedure {
   public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
      if (entity == null) {
         return;
      } else {
         double online = 0.0D;
         double pass = 0.0D;
         boolean ncc = false;
         // The anonymous probe below cannot assign the local online, so it writes through this
         // one-element array, and the result is copied back after the probe runs.
         double[] onlineHolder = new double[]{online};
         // Probe whether the "little" argument resolves to an online entity
         new Object() {
            public Entity getEntity() {
               try {
                  // The flag is set to 1 before resolving, so it stays 1 only when getEntity
                  // returns without throwing; a CommandSyntaxException resets it to 0.
                  onlineHolder[0] = 1.0D;
                  return EntityArgument.getEntity(arguments, "little");
               } catch (CommandSyntaxException e) {
                  e.printStackTrace();
                  onlineHolder[0] = 0.0D;
                  return null;
               }
            }
         }.getEntity();
         online = onlineHolder[0];
         if (online > 0.0D) {
            // The carer's display name is the entry searched for in the target's CaregiverList
            // string; the matching rule belongs to ChangeExBKProcedure.listContainsName.
            String wordToFind = entity.getDisplayName().getString();
            String thisinput = (new Object() {
               public Entity getEntity() {
                  try {
                     return EntityArgument.getEntity(arguments, "little");
                  } catch (CommandSyntaxException e) {
                     e.printStackTrace();
                     return null;
                  }
               }
            }.getEntity().getData(CgModVariables.PLAYER_VARIABLES)).CaregiverList;
            if (ChangeExBKProcedure.listContainsName(thisinput, wordToFind)) {
               pass = 1.0D;
            } else {
               pass = 0.0D;
            }

            if (pass > 0.0D) {
               ncc = false;
               // When the nctsmuk mod is loaded, the leg-slot test below is bypassed and the
               // wetness status branch always runs.
               if (ModList.get().isLoaded("nctsmuk")) {
                  ncc = true;
               }

               // A target that is not a LivingEntity yields ItemStack.EMPTY, which carries neither
               // the c:nappies_dry nor the c:nappies_used tag. Such a target is reported as not
               // wearing one unless nctsmuk is loaded.
               if (!(
                        commandParameterEntity(arguments, "little") instanceof LivingEntity _entGetArmor
                           ? _entGetArmor.getItemBySlot(EquipmentSlot.LEGS)
                           : ItemStack.EMPTY
                     )
                     .is(ItemTags.create(ResourceLocation.parse("c:nappies_dry")))
                  && !(
                        commandParameterEntity(arguments, "little") instanceof LivingEntity _entGetArmor1
                           ? _entGetArmor1.getItemBySlot(EquipmentSlot.LEGS)
                           : ItemStack.EMPTY
                     )
                     .is(ItemTags.create(ResourceLocation.parse("c:nappies_used")))
                  && !ncc) {
                  // Each commandParameterEntity call resolves the "little" argument afresh, and
                  // only a Player on the server side receives the message.
                  if (commandParameterEntity(arguments, "little") instanceof Player _player
                     && !_player.level().isClientSide()) {
                     _player.displayClientMessage(
                        Component.literal("§6[Carer]: §9" + entity.getDisplayName().getString() + " §ris checking your diaper."), false
                     );
                  }

                  if (entity instanceof Player _player1 && !_player1.level().isClientSide()) {
                     _player1.displayClientMessage(
                        Component.literal(
                           "§6[Little]: §9"
                              + commandParameterEntity(arguments, "little")
                                 .getDisplayName()
                                 .getString()
                              + " §risn't wearing a diaper at this time."
                        ),
                        false
                     );
                  }
               } else {
                  if (commandParameterEntity(arguments, "little") instanceof Player _player
                     && !_player.level().isClientSide()) {
                     _player.displayClientMessage(
                        Component.literal("§6[Carer]: §9" + entity.getDisplayName().getString() + " §ris checking your diaper."), false
                     );
                  }

                  // Persistent-data getDouble yields 0 for a missing key, so a target with neither
                  // wetCount nor newMaxWet stored gives 0 >= 0 and is reported as needing a
                  // change. With wetCount 3 and newMaxWet 5, the fine-for-now branch runs instead
                  // and prints 3.0/5.0.
                  if (commandParameterEntity(arguments, "little").getPersistentData().getDouble("wetCount")
                     >= commandParameterEntity(arguments, "little").getPersistentData().getDouble("newMaxWet")) {
                     if (entity instanceof Player _player1 && !_player1.level().isClientSide()) {
                        _player1.displayClientMessage(
                           Component.literal(
                              "§6[Little]: §9"
                                 + commandParameterEntity(arguments, "little")
                                    .getDisplayName()
                                    .getString()
                                 + "'s §rdiaper needs changing."
                           ),
                           false
                        );
                     }
                  } else if (entity instanceof Player _player1 && !_player1.level().isClientSide()) {
                     _player1.displayClientMessage(
                        Component.literal(
                           "§6[Little]: §9"
                              + commandParameterEntity(arguments, "little")
                                 .getDisplayName()
                                 .getString()
                              + "'s §rdiaper is fine for now. your littles diaper is "
                              + commandParameterEntity(arguments, "little").getPersistentData().getDouble("wetCount")
                              + "/"
                              + commandParameterEntity(arguments, "little").getPersistentData().getDouble("newMaxWet")
                              + " dampness."
                        ),
                        false
                     );
                  }
               }
            } else if (entity instanceof Player _player && !_player.level().isClientSide()) {
               // Reached when the target resolved but the carer's name was not found in the
               // target's CaregiverList.
               _player.displayClientMessage(
                  Component.literal("§c[Warning]: §r§eYou don't have carer's permission over this little."), false
               );
            }
         } else if (entity instanceof Player _player && !_player.level().isClientSide()) {
            // Reached when resolving the "little" argument threw, which left the probe flag at 0.
            _player.displayClientMessage(
               Component.literal("§c[Warning]: §r§eThe user you selected isn't online or isn't a valid user."), false
            );
         }
      }
   }

   /**
    * Resolves a named entity argument from the command context, printing the stack trace and
    * returning null when resolution throws a CommandSyntaxException.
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
