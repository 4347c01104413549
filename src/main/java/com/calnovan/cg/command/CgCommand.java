/*
 * Registers the /cg command tree when the game posts its command registration event, and maps each
 * subcommand to one procedure call. Each branch reads the executing entity from the command source
 * and passes the whole context on. The change and reply branches also pass the level, and change
 * passes the source position too. When a subcommand is typed without its required argument, the
 * executes placed on the bare literal runs the matching Failed procedure instead. Every branch
 * returns 0 to Brigadier.
 */
package com.calnovan.cg.command;

import com.calnovan.cg.procedures.ChangeExBKProcedure;
import com.calnovan.cg.procedures.CheckEXProcedure;
import com.calnovan.cg.procedures.CheckLittlesDiaperProcedure;
import com.calnovan.cg.procedures.CryfoodProcedure;
import com.calnovan.cg.procedures.CrywetProcedure;
import com.calnovan.cg.procedures.FailedCGEXProcedure;
import com.calnovan.cg.procedures.FailedChangeEXProcedure;
import com.calnovan.cg.procedures.FailedCheckEXProcedure;
import com.calnovan.cg.procedures.FailedCryProcedure;
import com.calnovan.cg.procedures.FailedReplyEXProcedure;
import com.calnovan.cg.procedures.UpdateCareEXProcedure;

import java.util.HashMap;

import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.MessageArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class CgCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("cg")
			.then(Commands.literal("carer").then(Commands.argument("giver", EntityArgument.player()).executes(arguments -> {
				Entity entity = arguments.getSource().getEntity();
				UpdateCareEXProcedure.execute(arguments, entity);
				return 0;
			})))
			.then(Commands.literal("check").then(Commands.argument("little", EntityArgument.player()).executes(arguments -> {
				Entity entity = arguments.getSource().getEntity();
				CheckEXProcedure.execute(arguments, entity);
				return 0;
			})).executes(arguments -> {
				Entity entity = arguments.getSource().getEntity();
				FailedCheckEXProcedure.execute(entity);
				return 0;
			}))
			.then(Commands.literal("change").then(Commands.argument("little", EntityArgument.player()).executes(arguments -> {
				// The position is the source's position, which for a player is where that player
				// stands, not where the named little is.
				Level world = arguments.getSource().getLevel();
				double x = arguments.getSource().getPosition().x();
				double y = arguments.getSource().getPosition().y();
				double z = arguments.getSource().getPosition().z();
				Entity entity = arguments.getSource().getEntity();
				ChangeExBKProcedure.execute(world, x, y, z, arguments, entity);
				return 0;
			})).executes(arguments -> {
				Entity entity = arguments.getSource().getEntity();
				FailedChangeEXProcedure.execute(entity);
				return 0;
			}))
			.then(Commands.literal("reply").then(Commands.argument("imsg", MessageArgument.message()).executes(arguments -> {
				Level world = arguments.getSource().getLevel();
				Entity entity = arguments.getSource().getEntity();
				CheckLittlesDiaperProcedure.execute(world, arguments, entity);
				return 0;
			})).executes(arguments -> {
				Entity entity = arguments.getSource().getEntity();
				FailedReplyEXProcedure.execute(entity);
				return 0;
			}))
			.then(Commands.literal("cry").then(Commands.literal("wet").then(Commands.argument("carer", EntityArgument.player()).executes(arguments -> {
				Entity entity = arguments.getSource().getEntity();
				CrywetProcedure.execute(arguments, entity);
				return 0;
			}))).then(Commands.literal("food").then(Commands.argument("carer", EntityArgument.player()).executes(arguments -> {
				Entity entity = arguments.getSource().getEntity();
				CryfoodProcedure.execute(arguments, entity);
				return 0;
			}))).executes(arguments -> {
				FailedCryProcedure.execute();
				return 0;
			}))
			.executes(arguments -> {
				Entity entity = arguments.getSource().getEntity();
				HashMap<String, String> cmdparams = new HashMap<>();
				// Starting at -1 skips the first word, the command name, and stores each later
				// word under its zero-based position; for example, "cg a b" gives {0=a, 1=b},
				// while "cg" alone leaves the map empty.
				int index = -1;
				for (String param : arguments.getInput().split("\\s+")) {
					if (index >= 0)
						cmdparams.put(Integer.toString(index), param);
					index++;
				}
				FailedCGEXProcedure.execute(entity, cmdparams);
				return 0;
			}));
	}
}
