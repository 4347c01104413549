/*
 * Handles a command in which the calling entity changes the nappy of the player named by the
 * "little" argument. It first checks that the argument resolves to an entity. It then checks that
 * the caller's display name appears in that target's CaregiverList. Next it searches a small box
 * around the given position for an entity whose display name matches the target's. On the first
 * match it checks the target's leg slot and the caller's main-hand item. For a valid pairing it
 * writes the held item's registry id into the target's persistent "RemoteNappyTrigger" string and
 * consumes one item. Every outcome is reported through chat to the caller and, on success, to the
 * target as well.
 */
package com.calnovan.cg.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.calnovan.cg.network.CgModVariables;

import java.util.Comparator;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Holds no state of its own; every step re-reads the target from the command context through
 * commandParameterEntity.
 */
public class ChangeEXProcedure {
	/**
	 * x, y, z give the centre of the range search, and entity is the acting caregiver. Messages go
	 * only to Player instances on the server side, so a non-player caller gets no feedback.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		ItemStack diaper = ItemStack.EMPTY;
		ItemStack place = ItemStack.EMPTY;
		double online = 0;
		double ping = 0;
		double pass = 0;
		// Set to true once the target is found and its leg slot passes the checks. Each item
		// branch clears it again, so if it is still true at the end, the held item fitted none of
		// the branches.
		boolean trigger = false;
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
			// The caregiver's display name is looked for inside the target's CaregiverList text,
			// as judged by ChangeExBKProcedure.listContainsName.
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
			if (ChangeExBKProcedure.listContainsName(thisinput, wordToFind)) {
				pass = 1;
			} else {
				pass = 0;
			}
			if (pass > 0) {
				ping = 0;
				var center = new Vec3(x, y, z);
				// inflate(4 / 2d) grows the zero-size box by 2.0 on every side, giving a 4x4x4
				// cube around (x, y, z). Results are sorted nearest first by squared distance, so
				// the closest entity with a matching name is the one handled.
				for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(center, center).inflate(4 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(center))).toList()) {
					// Matching is by display name string, not by entity identity. Because of ping
					// < 1, only the first match is processed; ping then stays 1 for the rest of
					// the loop.
					if (ping < 1 && (entityiterator.getDisplayName().getString()).equals((commandParameterEntity(arguments, "little").getDisplayName().getString()))) {
						ping = 1;
						// This case means something other than a nappy is worn. The leg slot holds
						// an item (an empty stack reports air) that carries neither nappy tag, and
						// the NappyOn flag is unset. A missing persistent boolean reads as false.
						if ((!((commandParameterEntity(arguments, "little") instanceof LivingEntity _livEnt1 ? _livEnt1.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("c:nappies_dry"))))
								&& !((commandParameterEntity(arguments, "little") instanceof LivingEntity _livEnt2 ? _livEnt2.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("c:nappies_used")))))
								&& !commandParameterEntity(arguments, "little").getPersistentData().getBoolean("NappyOn")
								&& (commandParameterEntity(arguments, "little") instanceof LivingEntity _livEnt3 ? _livEnt3.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() != Blocks.AIR.asItem()) {
							if (entity instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal(Component.translatable("command.txt.title").getString() + Component.translatable("command.txt.unable_nappy").getString()), false);
							// continue only moves on to the next entity. Since ping is already 1,
							// no later entity can match, so handling of this command ends here.
							continue;
						}
						// The caller's main-hand item must carry at least one of the three nappy
						// tags for the change to go on.
						if (!(entity instanceof LivingEntity _livEnt1 ? _livEnt1.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("c:nappies/item")))
								&& !(entity instanceof LivingEntity _livEnt2 ? _livEnt2.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("c:nappies/phantom")))
								&& !(entity instanceof LivingEntity _livEnt3 ? _livEnt3.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("c:nappies_bag")))) {
							if (entity instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal(Component.translatable("command.txt.title").getString() + Component.translatable("command.txt.none_nappy").getString()), false);
							continue;
						}
						if (!(commandParameterEntity(arguments, "little") instanceof LivingEntity _livEnt1 ? _livEnt1.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("c:nappies_dry")))
								&& !(commandParameterEntity(arguments, "little") instanceof LivingEntity _livEnt2 ? _livEnt2.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("c:nappies_used")))
								&& !commandParameterEntity(arguments, "little").getPersistentData().getBoolean("NappyOn")
								&& commandParameterEntity(arguments, "little").getPersistentData().getBoolean("NappyDry")
								&& (commandParameterEntity(arguments, "little") instanceof LivingEntity _livEnt3 ? _livEnt3.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() != Blocks.AIR.asItem()) {
							continue;
						}
						trigger = true;
						// Bag branch: it needs the NappyOn flag and an empty leg slot; otherwise
						// the caller is told the change can't be made. The two later branches both
						// exclude the bag tag, so at most one of the three branches runs.
						if ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("c:nappies_bag")))) {
							if (commandParameterEntity(arguments, "little").getPersistentData().getBoolean("NappyOn") && (commandParameterEntity(arguments, "little") instanceof LivingEntity _livEnt6 ? _livEnt6.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()) {
								// Stores the held item's registry id as a namespace:path string.
								// This must come before the shrink: with a stack of 1, shrinking
								// first would empty the stack, and its item would then read as
								// air.
								commandParameterEntity(arguments, "little").getPersistentData().putString("RemoteNappyTrigger",
										BuiltInRegistries.ITEM.getKey(((entity instanceof LivingEntity _ent) ? _ent.getMainHandItem() : ItemStack.EMPTY).getItem()).toString());
								// Callers with instabuild abilities keep the item; otherwise the
								// main-hand stack loses one.
								if (!(entity instanceof Player _plr && _plr.getAbilities().instabuild))
									(entity instanceof LivingEntity _livEnt10 ? _livEnt10.getMainHandItem() : ItemStack.EMPTY).shrink(1);
								if (entity instanceof Player _player && !_player.level().isClientSide())
									_player.displayClientMessage(Component.literal(Component.translatable("command.txt.title").getString() + commandParameterEntity(arguments, "little").getDisplayName().getString()
											+ Component.translatable("command.txt.change_bag").getString()), false);
								if (commandParameterEntity(arguments, "little") instanceof Player _player && !_player.level().isClientSide())
									_player.displayClientMessage(Component.literal(Component.translatable("command.txt.title").getString() + entity.getDisplayName().getString()
											+ Component.translatable("command.txt.change_bag_little").getString()), false);
								trigger = false;
							} else {
								if (entity instanceof Player _player && !_player.level().isClientSide())
									_player.displayClientMessage(Component.literal(Component.translatable("command.txt.title").getString() + Component.translatable("command.txt.unable_nappy").getString()), false);
								trigger = false;
							}
						}
						// Plain branch: the held item is tagged nappies/item but is neither a bag
						// nor phantom.
						if ((entity instanceof LivingEntity _livEnt10 ? _livEnt10.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("c:nappies/item")))
								&& !(entity instanceof LivingEntity _livEnt11 ? _livEnt11.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("c:nappies_bag")))
								&& !(entity instanceof LivingEntity _livEnt12 ? _livEnt12.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("c:nappies/phantom")))) {
							// The change is refused when the target wears something not tagged as
							// used. An empty leg slot or a used nappy lets the change go ahead.
							if ((commandParameterEntity(arguments, "little") instanceof LivingEntity _livEnt13 ? _livEnt13.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() != Blocks.AIR.asItem()
									&& !(commandParameterEntity(arguments, "little") instanceof LivingEntity _livEnt14 ? _livEnt14.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("c:nappies_used")))) {
								if (entity instanceof Player _player && !_player.level().isClientSide())
									_player.displayClientMessage(Component.literal(Component.translatable("command.txt.title").getString() + Component.translatable("command.txt.unable_nappy").getString()), false);
								trigger = false;
							} else {
								commandParameterEntity(arguments, "little").getPersistentData().putString("RemoteNappyTrigger",
										BuiltInRegistries.ITEM.getKey(((entity instanceof LivingEntity _ent) ? _ent.getMainHandItem() : ItemStack.EMPTY).getItem()).toString());
								if (!(entity instanceof Player _plr && _plr.getAbilities().instabuild))
									(entity instanceof LivingEntity _livEnt16 ? _livEnt16.getMainHandItem() : ItemStack.EMPTY).shrink(1);
								if (entity instanceof Player _player && !_player.level().isClientSide())
									_player.displayClientMessage(Component.literal(Component.translatable("command.txt.title").getString() + commandParameterEntity(arguments, "little").getDisplayName().getString()
											+ Component.translatable("command.txt.change_nappy").getString()), false);
								if (commandParameterEntity(arguments, "little") instanceof Player _player && !_player.level().isClientSide())
									_player.displayClientMessage(Component.literal(Component.translatable("command.txt.title").getString() + entity.getDisplayName().getString()
											+ Component.translatable("command.txt.change_nappy_little").getString()), false);
								trigger = false;
							}
						}
						// Phantom branch: an item tagged both nappies/item and nappies/phantom
						// lands here rather than in the plain branch, which excludes phantom. The
						// checks and effects are the same as the plain branch.
						if ((entity instanceof LivingEntity _livEnt14 ? _livEnt14.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("c:nappies/item")))
								&& !(entity instanceof LivingEntity _livEnt15 ? _livEnt15.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("c:nappies_bag")))
								&& (entity instanceof LivingEntity _livEnt16 ? _livEnt16.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("c:nappies/phantom")))) {
							if ((commandParameterEntity(arguments, "little") instanceof LivingEntity _livEnt17 ? _livEnt17.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() != Blocks.AIR.asItem()
									&& !(commandParameterEntity(arguments, "little") instanceof LivingEntity _livEnt18 ? _livEnt18.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("c:nappies_used")))) {
								if (entity instanceof Player _player && !_player.level().isClientSide())
									_player.displayClientMessage(Component.literal(Component.translatable("command.txt.title").getString() + Component.translatable("command.txt.unable_nappy").getString()), false);
								trigger = false;
							} else {
								commandParameterEntity(arguments, "little").getPersistentData().putString("RemoteNappyTrigger",
										BuiltInRegistries.ITEM.getKey(((entity instanceof LivingEntity _ent) ? _ent.getMainHandItem() : ItemStack.EMPTY).getItem()).toString());
								if (!(entity instanceof Player _plr && _plr.getAbilities().instabuild))
									(entity instanceof LivingEntity _livEnt24 ? _livEnt24.getMainHandItem() : ItemStack.EMPTY).shrink(1);
								if (entity instanceof Player _player && !_player.level().isClientSide())
									_player.displayClientMessage(Component.literal(Component.translatable("command.txt.title").getString() + commandParameterEntity(arguments, "little").getDisplayName().getString()
											+ Component.translatable("command.txt.change_nappy").getString()), false);
								if (commandParameterEntity(arguments, "little") instanceof Player _player && !_player.level().isClientSide())
									_player.displayClientMessage(Component.literal(Component.translatable("command.txt.title").getString() + entity.getDisplayName().getString()
											+ Component.translatable("command.txt.change_nappy_little").getString()), false);
								trigger = false;
							}
						}
						// Example: a held item tagged only nappies/phantom passes the main-hand
						// check but matches no branch. trigger is then still true, and the caller
						// is sent none_nappy.
						if (trigger) {
							if (entity instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal(Component.translatable("command.txt.title").getString() + Component.translatable("command.txt.none_nappy").getString()), false);
						}
					} else {
						// Reached for entities whose name doesn't match. It prints only when
						// trigger is still true from an earlier match in this same loop.
						if (trigger) {
							if (entity instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal(Component.translatable("command.txt.title").getString() + Component.translatable("command.txt.none_little").getString()), false);
						}
					}
				}
				// No entity inside the box carried the target's display name.
				if (ping < 1) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(Component.translatable("command.txt.title").getString() + commandParameterEntity(arguments, "little").getDisplayName().getString()
								+ "§r isn't in range to be changed right now, please have them within 2 blocks."), false);
				}
			} else {
				// pass was 0, meaning the caller's name was not found in the target's
				// CaregiverList.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(Component.translatable("command.txt.title").getString() + "§eYou don't have carer's permission over this little."), false);
			}
		} else {
			// online was 0, meaning the little argument did not resolve to an entity.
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
