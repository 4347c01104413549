/*
 * Runs a command in which the executing entity, the carer, changes what the entity named by the
 * "little" argument wears in its legs slot. It first checks that the argument resolves to an
 * entity. It then requires the carer's display name to appear as a whole word in that target's
 * CaregiverList player data. Next it scans entities near (x, y, z) for one whose display name
 * equals the target's. Depending on the target's legs item and the carer's main-hand item, it fits
 * new leggings, swaps used ones, or clears the slot, dropping the removed stack as an item entity
 * and messaging both sides.
 */
package com.calnovan.cg.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.calnovan.cg.network.CgModVariables;

import java.util.Comparator;
import java.util.Locale;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Holds only static methods: execute does the command work, listContainsName does the whole-word
 * permission match, and commandParameterEntity re-resolves the "little" argument each time it is
 * used.
 */
public class ChangeExBKProcedure {
	/**
	 * The entity parameter is the carer; x, y and z are both the centre of the search box and the
	 * spot where removed stacks are dropped. A null carer ends the call before anything is
	 * resolved or sent.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		
		// Stack dropped into the world; it stays EMPTY on paths that never assign it.
		ItemStack diaper = ItemStack.EMPTY;
		// Stack put on the target; later tag tests read it even on paths where it is never
		// assigned, in which case it is still EMPTY.
		ItemStack place = ItemStack.EMPTY;
		// online, ping and pass are doubles used as 0/1 flags.
		double online = 0;
		double ping = 0;
		double pass = 0;
		// An anonymous class can only capture effectively final locals, so this one-element array
		// is how the probe below reports back into online.
		double[] onlineArray = {online}; // Array to hold a mutable value

		// Probe whether the "little" argument resolves to an entity
		new Object() {
		    public Entity getEntity() {
		        try {
		            // Set to 1 before resolving, and reset to 0 in the catch, so online ends up 1
		            // exactly when EntityArgument.getEntity returns without throwing.
		            onlineArray[0] = 1; // Modify the content of the array
		            return EntityArgument.getEntity(arguments, "little");
		        } catch (CommandSyntaxException e) {
		            e.printStackTrace();
		            onlineArray[0] = 0; // Modify the content of the array
		            return null;
		        }
		    }
		}.getEntity();
		
		// Assign the updated value back to online
		online = onlineArray[0];

		// Every later call that resolves "little" and dereferences the result sits inside this
		// branch, after the probe above succeeded.
		if (online > 0) {
		    //Carer Check
		    String wordToFind = entity.getDisplayName().getString();
		    // The carer's display name is matched against the target's CaregiverList string from
		    // the PLAYER_VARIABLES attachment, which listContainsName requires to be non-null.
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
			// pass becomes 1 only on a whole-word match, so a carer named "Sam" does not pass
			// against a list holding only "Sam_2".
			if (listContainsName(thisinput, wordToFind)) {
			    pass = 1;
			} else {
			    pass = 0;
			}
			// Concatenating a double prints its decimal form, so the carer sees "123: 1.0" or
			// "123: 0.0".
			if (entity instanceof Player _player42 && !_player42.level().isClientSide())
				_player42.displayClientMessage(Component.literal(
						("123: " + pass)), false);
			
			//Was pass successful?
			if (pass > 0) {
				// The replace turns the concatenated "Passed: 1.0" into "Passed: true".
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(
							("Passed: " + pass).replace("1.0", "true")), false);
				{
					// ping records whether a matching entity has been handled; it goes to 1 at the
					// first match, so later matches are skipped and the out-of-range message below
					// is suppressed.
					ping = 0;
					// A zero-size box at the centre inflated by 2 on every axis spans 4 blocks per
					// side, from x-2 to x+2 and likewise for y and z.
					Vec3 _center = new Vec3(x, y, z);
					// Sorting by squared distance makes the nearest name match the one acted on;
					// the filter accepts every entity, so the carer and dropped items are iterated
					// too.
					for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList()) {
						// Sent once for every entity in the box, not only for matches.
						if (entity instanceof Player _player41 && !_player41.level().isClientSide())
							_player41.displayClientMessage(Component.literal("Found"), false);
						// Check if their name tag matches
						if (ping < 1 && entityiterator.getDisplayName().getString().equals(commandParameterEntity(arguments, "little").getDisplayName().getString())) {
							// Set before any branch runs, so even a match that ends in continue
							// counts as found.
							ping = 1;
							// The test below takes the empty-slot branch only when the target's
							// legs stack is in neither c:nappies_dry nor c:nappies_used and its
							// persistent NappyOn flag is false.
							if (entity instanceof Player _player41 && !_player41.level().isClientSide())
								_player41.displayClientMessage(Component.literal("Pinged"), false);

							//Is the little wearing no diaper at all?
							if (!(commandParameterEntity(arguments, "little") instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("c:nappies_dry"))) && !(commandParameterEntity(arguments, "little") instanceof LivingEntity _entGetArmor1 ? _entGetArmor1.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("c:nappies_used"))) && !commandParameterEntity(arguments, "little").getPersistentData().getBoolean("NappyOn")) {
								// Comparing against EMPTY's item means the legs slot holds air;
								// any other untagged item is left alone.
								if ((commandParameterEntity(arguments, "little") instanceof LivingEntity _entGetArmor2 ? _entGetArmor2.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == ItemStack.EMPTY.getItem()) {
									// This needs the forge:nappies/item tag on the held stack,
									// while the later hand check uses the c: namespace.
									if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("forge:nappies/item")))) {
										//Place Diaper
										diaper = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(((BuiltInRegistries.ITEM.getKey((commandParameterEntity(arguments, "little") instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem())).toString().replace("_a_used_leggings", "_used").toLowerCase(Locale.ENGLISH))))).copy();
										// The fitted item's id is the held item's id plus
										// "_a_leggings", lowercased; for example "ns:nappy_white"
										// becomes "ns:nappy_white_a_leggings". The dropped id
										// above is the legs item's id with "_a_used_leggings"
										// replaced by "_used", so "ns:nappy_white_a_used_leggings"
										// would become "ns:nappy_white_used".
										place = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(((BuiltInRegistries.ITEM.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem())).toString() + "_a_leggings").toLowerCase(Locale.ENGLISH)))).copy();
										// The drop is renamed after the target so it can be told
										// apart once it is on the ground.
										diaper.set(DataComponents.CUSTOM_NAME, Component.literal(commandParameterEntity(arguments, "little").getDisplayName().getString() + "'s used diaper."));
										// Item entities are only spawned when the world is a
										// ServerLevel; the pickup delay is 10 ticks.
										if (world instanceof ServerLevel _level) {
											ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, diaper);
											entityToSpawn.setPickUpDelay(10);
											_level.addFreshEntity(entityToSpawn);
										}
										
										//Place Message
										if (commandParameterEntity(arguments, "little") instanceof Player _player2 && !_player2.level().isClientSide())
											_player2.displayClientMessage(Component.literal(("§6[Carer]: §9" + (entity.getDisplayName().getString()) + "§r is putting you in a nice clea diaper" + place.getDisplayName().getString())), false);
										// One held item is consumed unless the carer is a player
										// with instabuild, as in creative mode.
										if (!(entity instanceof Player _plr57 && _plr57.getAbilities().instabuild)) {
											(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1); // caregiver use 1 diaper
										}
										
										// Both curses go on every fitted stack before the tier
										// tags are checked, each at level 10, which is above the
										// game's normal maximum for them.
										place.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.BINDING_CURSE), 10);
										place.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.VANISHING_CURSE), 10);
										
										// The tier tags are tested one after another rather than
										// with else, so a stack in several tier tags receives each
										// matching set.
										if (place.is(ItemTags.create(ResourceLocation.parse("forge:nappies_level/1")))) {
											place.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.THORNS), 10);
										}
	 
										// Tiers 2 and 3 add the same five enchantments; only
										// Mending uses level 1.
										if (place.is(ItemTags.create(ResourceLocation.parse("forge:nappies_level/2")))) {
											place.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.THORNS), 10);
											place.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.MENDING), 1);
											place.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.UNBREAKING), 10);
											place.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.BLAST_PROTECTION), 10);
											place.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.PROJECTILE_PROTECTION), 10);
										}
										
										if (place.is(ItemTags.create(ResourceLocation.parse("forge:nappies_level/3")))) {
											place.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.THORNS), 10);
											place.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.MENDING), 1);
											place.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.UNBREAKING), 10);
											place.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.BLAST_PROTECTION), 10);
											place.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.PROJECTILE_PROTECTION), 10);
										}
										
										// The 9000 tier adds its own set of four enchantments on
										// top of the curses.
										if (place.is(ItemTags.create(ResourceLocation.parse("forge:nappies_level/9000")))) {
											place.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.AQUA_AFFINITY), 10);
											place.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.KNOCKBACK), 1);
											place.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.SOUL_SPEED), 10);
											place.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.FIRE_ASPECT), 10);
										}
										
										// Get the parameter entity (player) from the command context
										Entity _entity = commandParameterEntity(arguments, "little");
										// Players write the armor list directly; index 1 of the
										// armor list is the legs slot, and setChanged marks the
										// inventory as modified. Other living entities use
										// setItemSlot.
										if (_entity instanceof Player _player) {
											_player.getInventory().armor.set(1, place);
											_player.getInventory().setChanged();
										} else if (_entity instanceof LivingEntity _living) {
											_living.setItemSlot(EquipmentSlot.LEGS, place);
										}
										
										//Message carer
										if (entity instanceof Player _player && !_player.level().isClientSide()) {
											// The carer is told the fitted stack's display name,
											// which includes any custom name.
											_player.displayClientMessage(Component.literal((("§6[Little]: §9" + ((commandParameterEntity(arguments, "little").getDisplayName().getString()) + "'s §rbottom is now in a " + place.getDisplayName().getString())))), false);
										}
									}
									
									// Runs whenever the legs slot held air, whether or not a stack
									// was fitted above; when nothing was fitted, place is still
									// EMPTY.
									if (place.is(ItemTags.create(ResourceLocation.parse("forge:nappies_level/2")))) {
										place.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.THORNS), 10);
										place.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.MENDING), 1);
										place.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.UNBREAKING), 10);
										place.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.BLAST_PROTECTION), 10);
										place.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.PROJECTILE_PROTECTION), 10);
									}
								}
								// Skips the remaining checks for this entity; since ping is
								// already 1, no later entity is acted on either.
								continue;
							}

							//PhantomSupport
							if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("c:nappies/phantom"))) && (entity instanceof Player _player52 && !_player52.level().isClientSide())) {
								// Only a message is sent here; control falls through to the hand
								// check below.
								_player52.displayClientMessage(Component.literal("§6[Carer]: §9§r Phantom Diaper support coming soon."), false);
							}

							//Check
							if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("c:nappies/item")))) || ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("c:nappies/phantom")))) || ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("c:nappies_bag"))))) {

							} else {
								// A hand item in none of the three c: tags ends this entity's
								// handling with a reminder to the carer.
								if (entity instanceof Player _player41 && !_player41.level().isClientSide())
									_player41.displayClientMessage(Component.literal("§6[Carer]: §9§rTo be able to change your little's bottom or remove their diaper you need to have a diaper or diaper bag in your hand."), false);
								continue;
							}

							//Is the little already using the diaper your offering.
							if ((((commandParameterEntity(arguments, "little") instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("c:nappies_dry")))) || (commandParameterEntity(arguments, "little").getPersistentData().getBoolean("NappyDry")))) {

								// This branch is entered when the legs stack is in c:nappies_dry
								// or the target's NappyDry flag is set. Holding a c:nappies/item
								// stack only produces this notice; removal needs a bag.
								if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("c:nappies/item")))) && entity instanceof Player _player53 && !_player53.level().isClientSide()) {
									_player53.displayClientMessage(Component.literal("§6[Carer]: §9§r Your little is already wearing a suitable diaper at this time, to remove it use a Diaper Bag[Nappy Bag]"), false);
								}

								//Is it a Bag you are offering?
								if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("forge:nappies_bag")))) {
									//Use Nappie Bag
									if (!(entity instanceof Player _plr56 && _plr56.getAbilities().instabuild)) {
										(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
									}

									//Drop removed diaper
									diaper = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("nctsmuk:used_nappy_bag_pink_tabbed"))).copy();
									// The drop here is a fixed item id renamed as dry, not one
									// derived from the worn stack, and the worn stack itself is
									// discarded.
									diaper.set(DataComponents.CUSTOM_NAME, Component.literal(commandParameterEntity(arguments, "little").getDisplayName().getString() + "'s diaper, dry and mess free."));
									if (world instanceof ServerLevel _level) {
										ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, diaper);
										entityToSpawn.setPickUpDelay(10);
										_level.addFreshEntity(entityToSpawn);
									}
									
									//Place Message
									if (commandParameterEntity(arguments, "little") instanceof Player _player && !_player.level().isClientSide()) {
										_player.displayClientMessage(Component.literal(("§6[Carer]: §9" + (
												(entity.getDisplayName().getString()) + "§r as removed your diaper your bottom is diaper free."))
										), false);
									}
									
									//Change Diaper
									Entity _entity = commandParameterEntity(arguments, "little");
									// An air stack is written to clear the slot, using the same
									// player and non-player split as fitting.
									if (_entity instanceof Player _player) {
										_player.getInventory().armor.set(1, new ItemStack(Blocks.AIR));
										_player.getInventory().setChanged();
									} else if (_entity instanceof LivingEntity _living) {
										_living.setItemSlot(EquipmentSlot.LEGS, new ItemStack(Blocks.AIR));
									}
									
									//Message carer
									if (entity instanceof Player _player && !_player.level().isClientSide()) {
										// The carer's confirmation names the target and states the
										// slot is now empty.
										_player.displayClientMessage(Component.literal((("§6[Little]: §9" + ((commandParameterEntity(arguments, "little").getDisplayName().getString()) + "'s §rbottom is now diaper free.")))), false);
									}
								}
							}

							//Is the little wearing a used diaper?
							if (((commandParameterEntity(arguments, "little") instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("forge:nappies_used"))))) {
								// The used-diaper test above runs after the dry test without else,
								// so a legs stack in both tags passes through both branches. The
								// replacement path below repeats the empty-slot fitting, this time
								// deriving the drop id from the worn used item.
								if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("forge:nappies/item"))))) {
									//Place Diaper
									diaper = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(((BuiltInRegistries.ITEM.getKey((commandParameterEntity(arguments, "little") instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem())).toString().replace("_a_used_leggings", "_used").toLowerCase(Locale.ENGLISH))))).copy();
									// Same id rule as before: the held item's id plus
									// "_a_leggings".
									place = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(((BuiltInRegistries.ITEM.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem())).toString() + "_a_leggings").toLowerCase(Locale.ENGLISH)))).copy();
									diaper.set(DataComponents.CUSTOM_NAME, Component.literal(commandParameterEntity(arguments, "little").getDisplayName().getString() + "'s used diaper."));
									if (world instanceof ServerLevel _level) {
										ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, diaper);
										entityToSpawn.setPickUpDelay(10);
										_level.addFreshEntity(entityToSpawn);
									}
									
									//Place Message
									if (commandParameterEntity(arguments, "little") instanceof Player _player2 && !_player2.level().isClientSide())
										_player2.displayClientMessage(Component.literal(("§6[Carer]: §9" + (entity.getDisplayName().getString()) + "§r is putting you in a nice clea diaper" + place.getDisplayName().getString())), false);
									// The carer spends one held item here, except in instabuild
									// mode.
									if (!(entity instanceof Player _plr57 && _plr57.getAbilities().instabuild)) {
										(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1); // caregiver use 1 diaper
									}
									
									// The enchanting sequence matches the empty-slot branch:
									// curses first, then each matching tier set.
									place.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.BINDING_CURSE), 10);
									place.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.VANISHING_CURSE), 10);
									
									if (place.is(ItemTags.create(ResourceLocation.parse("forge:nappies_level/1")))) {
										place.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.THORNS), 10);
									}
 
									if (place.is(ItemTags.create(ResourceLocation.parse("forge:nappies_level/2")))) {
										place.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.THORNS), 10);
										place.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.MENDING), 1);
										place.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.UNBREAKING), 10);
										place.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.BLAST_PROTECTION), 10);
										place.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.PROJECTILE_PROTECTION), 10);
									}
									
									if (place.is(ItemTags.create(ResourceLocation.parse("forge:nappies_level/3")))) {
										place.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.THORNS), 10);
										place.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.MENDING), 1);
										place.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.UNBREAKING), 10);
										place.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.BLAST_PROTECTION), 10);
										place.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.PROJECTILE_PROTECTION), 10);
									}
									
									if (place.is(ItemTags.create(ResourceLocation.parse("forge:nappies_level/9000")))) {
										place.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.AQUA_AFFINITY), 10);
										place.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.KNOCKBACK), 1);
										place.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.SOUL_SPEED), 10);
										place.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.FIRE_ASPECT), 10);
									}
									
									// Get the parameter entity (player) from the command context
									Entity _entity = commandParameterEntity(arguments, "little");
									// The new stack replaces the used one in the legs slot.
									if (_entity instanceof Player _player) {
										_player.getInventory().armor.set(1, place);
										_player.getInventory().setChanged();
									} else if (_entity instanceof LivingEntity _living) {
										_living.setItemSlot(EquipmentSlot.LEGS, place);
									}
									
									//Message carer
									if (entity instanceof Player _player && !_player.level().isClientSide()) {
										_player.displayClientMessage(Component.literal((("§6[Little]: §9" + ((commandParameterEntity(arguments, "little").getDisplayName().getString()) + "'s §rbottom is now in a " + place.getDisplayName().getString())))), false);
									}
								}

								//Check and makes sure Nappie Bags in the main hand.
								if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("forge:nappies_bag")))) {
									// The bag path consumes one bag and drops the same fixed item
									// as the dry branch, but names it as used.
									if (!(entity instanceof Player _plr58 && _plr58.getAbilities().instabuild)) {
										(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
									}

									//Drop removed diaper
									diaper = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("nctsmuk:used_nappy_bag_pink_tabbed"))).copy();

									// This name differs from the dry branch's "dry and mess free"
									// label.
									diaper.set(DataComponents.CUSTOM_NAME, Component.literal(commandParameterEntity(arguments, "little").getDisplayName().getString() + "'s used diaper."));
									if (world instanceof ServerLevel _level) {
										ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, diaper);
										entityToSpawn.setPickUpDelay(10);
										_level.addFreshEntity(entityToSpawn);
									}

									//Place Message
									if (commandParameterEntity(arguments, "little") instanceof Player _player && !_player.level().isClientSide()) {
										_player.displayClientMessage(Component.literal(("§6[Carer]: §9" + ((entity.getDisplayName().getString()) + "§r as removed your diaper your bottom is diaper free."))), false);
									}
									
									//Change Diaper
									Entity _entity = commandParameterEntity(arguments, "little");
									// The slot is cleared with air as in the dry branch.
									if (_entity instanceof Player _player) {
										_player.getInventory().armor.set(1, new ItemStack(Blocks.AIR));
										_player.getInventory().setChanged();
									} else if (_entity instanceof LivingEntity _living) {
										_living.setItemSlot(EquipmentSlot.LEGS, new ItemStack(Blocks.AIR));
									}

									// Message for changed bottom
									if (entity instanceof Player _player && !_player.level().isClientSide()) {
										_player.displayClientMessage(Component.literal((("§6[Little]: §9" + ((commandParameterEntity(arguments, "little").getDisplayName().getString()) + "'s §rbottom is now diaper free.")))), false);
									}
								}
							}

						}
					}
					// Still 0 after the loop means no entity in the box shared the target's
					// display name.
					if (ping < 1) {
						if (entity instanceof Player _player7 && !_player7.level().isClientSide()) {
							_player7.displayClientMessage(Component.literal(("§6[Little]: §9" + commandParameterEntity(arguments, "little").getDisplayName().getString() + "§r isn't in range to be changed right now, please have them within 2 blocks.")), false);
						}
					}
				}
			} else {
				// Reached when the carer's name was not found as a whole word in CaregiverList.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("§c[Warning]: §r§eYou don't have carer's permission over this little."), false);
			}
		} else {
			// Reached when resolving "little" threw, so online stayed 0.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§c[Warning]: §r§eThe user you selected isn't online or isn't a valid user."), false);
		}
	}

	/**
	 * Reports whether name appears in list as a whole word, where a word boundary is any non-name
	 * character or either end of the string. For example, "Alex,Sam" with name "Sam" matches at
	 * index 5: the preceding ',' is not a name character and the match ends at the string's end.
	 */
	public static boolean listContainsName(String list, String name) {
		// An empty name never counts as present.
		if (name.isEmpty())
			return false;
		int from = 0;
		int idx;
		// Each occurrence is checked in turn, so a bad first hit does not hide a later good one.
		while ((idx = list.indexOf(name, from)) >= 0) {
			int end = idx + name.length();
			// A boundary exists at the start of the string or after a character that is not a
			// letter, digit or underscore.
			boolean startOk = idx == 0 || !isNameChar(list.charAt(idx - 1));
			boolean endOk = end == list.length() || !isNameChar(list.charAt(end));
			if (startOk && endOk)
				return true;
			// Advancing by one also finds overlapping occurrences. For "Sam_Sam" and "Sam", the
			// hit at 0 fails because '_' follows it, the hit at 4 fails because '_' precedes it,
			// and the method returns false.
			from = idx + 1;
		}
		return false;
	}

	/**
	 * Letters, digits and underscore count as part of a name; anything else, such as spaces or
	 * commas, separates names.
	 */
	private static boolean isNameChar(char c) {
		return Character.isLetterOrDigit(c) || c == '_';
	}

	/**
	 * Resolves the named argument afresh on every call, returning null after printing the stack
	 * trace when EntityArgument throws CommandSyntaxException.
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
