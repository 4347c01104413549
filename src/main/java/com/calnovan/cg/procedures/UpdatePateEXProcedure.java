/*
 * Records, in an entity's persistent data under "hasCarer", the display name of the entity picked
 * by the command's "giver" argument, and tells a player target how that record changed. execute
 * first tries to resolve "giver", and if that fails it only sends a warning. On success it takes
 * one of three branches based on the stored name: if empty it sets the name, if equal it leaves
 * it, if different it replaces it. Each later use of the giver goes back through
 * commandParameterEntity, which resolves the argument again.
 */
package com.calnovan.cg.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class UpdatePateEXProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		double online = 0;
		// The "giver" argument only resolves when the selected entity is present
		try {
			// Set before the lookup so it stays 1 only when getEntity returns without throwing;
			// the catch puts it back to 0.
			online = 1;
			EntityArgument.getEntity(arguments, "giver");
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
			online = 0;
		}
		if (online > 0) {
			// A missing key reads as an empty string, so an entity with no caregiver yet lands in
			// this branch.
			if ((entity.getPersistentData().getString("hasCarer")).isEmpty()) {
				entity.getPersistentData().putString("hasCarer", (commandParameterEntity(arguments, "giver").getDisplayName().getString()));
				// Messages go out only on the logical server side and only to players; other
				// entities get the tag silently.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7b[Completed]: \u00A7r" + (commandParameterEntity(arguments, "giver").getDisplayName().getString()) + " has now been set as your caregiver."), false);
			} else if ((entity.getPersistentData().getString("hasCarer")).equals((commandParameterEntity(arguments, "giver").getDisplayName().getString()))) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7b[Completed]: \u00A79" + (commandParameterEntity(arguments, "giver").getDisplayName().getString()) + " \u00A7ris already your caregiver."), false);
			} else {
				entity.getPersistentData().putString("hasCarer", (commandParameterEntity(arguments, "giver").getDisplayName().getString()));
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7b[Completed]: \u00A79" + (commandParameterEntity(arguments, "giver").getDisplayName().getString()) + " \u00A7rhas now been updated as your caregiver."), false);
			}
		} else {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7c[Warning]: \u00A7r\u00A7eThe user you selected isn't online or isn't a valid user."), false);
		}
	}

	/**
	 * Returns null instead of throwing; execute calls it only after the same lookup has already
	 * succeeded once.
	 */
	private static Entity commandParameterEntity(CommandContext<CommandSourceStack> arguments, String parameterName) {
		try {
			return EntityArgument.getEntity(arguments, parameterName);
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
			return null;
		}
	}
}
