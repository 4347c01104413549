/*
 * Handles a command in which the caller checks the nappy state of the player named by the "little"
 * argument. As in the change command, the argument must resolve and the caller's display name must
 * appear in the target's CaregiverList. It then reads the target's leg slot tags and persistent
 * data. With no nappy it says so; otherwise it compares the persistent wetCount against newMaxWet
 * and reports whether a change is needed. The target player is told they are being checked, and
 * the caller gets the result.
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

public class CheckEXProcedure {
	/**
	 * Only the command context and the caller are used, and no position or range check is made, so
	 * the target can be anywhere.
	 */
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		double online = 0;
		double pass = 0;
		boolean ncc = false;
		// 1 when the "little" argument resolves to an entity, otherwise 0
		online = (new Object() {
			double getValue() {
				double[] _retval = {0};
				try {
					Entity _ent = EntityArgument.getEntity(arguments, "little");
					_retval[0] = 1;
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
					_retval[0] = 0;
				}
				return _retval[0];
			}
		}.getValue());
		if (online > 0) {
			String wordToFind = (entity.getDisplayName().getString());
			String thisinput = (((new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.getEntity(arguments, "little");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
						return null;
					}
				}
			}.getEntity()).getData(CgModVariables.PLAYER_VARIABLES)).CaregiverList);
			// The caller's display name must appear in the target's CaregiverList text, as judged
			// by ChangeExBKProcedure.listContainsName.
			if (ChangeExBKProcedure.listContainsName(thisinput, wordToFind)) {
				pass = 1;
			} else {
				pass = 0;
			}
			if (pass > 0) {
				ncc = false;
				// Not wearing means the leg slot carries neither nappy tag and the NappyOn flag is
				// unset. Unlike the change command, nothing else about the leg slot is examined.
				if (!((commandParameterEntity(arguments, "little") instanceof LivingEntity _livEnt1 ? _livEnt1.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("c:nappies_dry")))
						|| (commandParameterEntity(arguments, "little") instanceof LivingEntity _livEnt2 ? _livEnt2.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("c:nappies_used"))))
						&& !commandParameterEntity(arguments, "little").getPersistentData().getBoolean("NappyOn")) {
					if (commandParameterEntity(arguments, "little") instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(Component.translatable("command.txt.title").getString() + entity.getDisplayName().getString() + " §ris checking your diaper."), false);
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(Component.translatable("command.txt.title").getString() + commandParameterEntity(arguments, "little").getDisplayName().getString()
								+ " §risn't wearing a diaper at this time."), false);
				} else {
					// The target is notified before the caller gets the result.
					if (commandParameterEntity(arguments, "little") instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(Component.translatable("command.txt.title").getString() + entity.getDisplayName().getString() + " §ris checking your diaper."), false);
					// Missing persistent keys read as 0.0. With neither key set, 0.0 >= 0.0 holds,
					// so the nappy is reported as needing a change.
					if (commandParameterEntity(arguments, "little").getPersistentData().getDouble("wetCount") >= commandParameterEntity(arguments, "little").getPersistentData().getDouble("newMaxWet")) {
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal(Component.translatable("command.txt.title").getString() + commandParameterEntity(arguments, "little").getDisplayName().getString() + "'s §rdiaper needs changing."),
									false);
					} else {
						// Example: wetCount 3 and newMaxWet 5 fail the comparison and print
						// "3.0/5.0 dampness", since doubles join the string with a decimal part.
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal(Component.translatable("command.txt.title").getString() + commandParameterEntity(arguments, "little").getDisplayName().getString() + "'s §rdiaper is fine for now. your littles diaper is "
									+ commandParameterEntity(arguments, "little").getPersistentData().getDouble("wetCount") + "/" + commandParameterEntity(arguments, "little").getPersistentData().getDouble("newMaxWet") + " dampness."),
									false);
					}
				}
			} else {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(Component.translatable("command.txt.title").getString() + "§eYou don't have carer's permission over this little."), false);
			}
		} else {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(Component.translatable("command.txt.title").getString() + "§eThe user you selected isn't online or isn't a valid user."), false);
		}
	}

	/**
	 * Re-resolves the named entity argument on each call. If resolution throws, it prints the
	 * stack trace and returns null.
	 */
	private static Entity commandParameterEntity(CommandContext<CommandSourceStack> argument, String reference) {
		try {
			return EntityArgument.getEntity(argument, reference);
		} catch (CommandSyntaxException ex) {
			ex.printStackTrace();
			return null;
		}
	}
}
