/*
 * On each player login, checks whether the mod id "nc" or "nctsmuk" is loaded. If neither is
 * loaded, it warns that player that the nappy features need NappyCraft. The public execute(Entity)
 * runs the same check without an event by passing null.
 */
package com.calnovan.cg.procedures;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber
public class IsModInstalledProcedure {
   @SubscribeEvent
   public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
      execute(event, event.getEntity());
   }

   public static void execute(Entity entity) {
      execute(null, entity);
   }

   private static void execute(@Nullable Event event, Entity entity) {
      if (entity == null) {
         return;
      } else {
         boolean NappCraftLoaded = false;
         NappCraftLoaded = false;
         // Either id alone is enough to set the flag. Both checks always run, so their order does
         // not change the result.
         if (ModList.get().isLoaded("nc")) {
            NappCraftLoaded = true;
         }

         if (ModList.get().isLoaded("nctsmuk")) {
            NappCraftLoaded = true;
         }

         // The warning is sent only when neither id is loaded and the entity is a server-side
         // player.
         if (!NappCraftLoaded && entity instanceof Player _player && !_player.level().isClientSide()) {
            _player.displayClientMessage(
               Component.literal(
                  "§e[§d§lCaregive§r§e]: §rThis mod was designed to work with §a§l§nNappyCraft§r, some functions will not work without it, please add it to your modpack if you want the Nappies within this mod to work."
               ),
               false
            );
         }
      }
   }
}
