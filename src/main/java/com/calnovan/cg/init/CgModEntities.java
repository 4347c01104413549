/*
 * Declares the mod's five entity types in the cg namespace through a deferred register, and hands
 * each one its attribute set when the mod bus fires EntityAttributeCreationEvent. Each static
 * field goes through register, so a type is built only when the registry resolves it.
 * registerAttributes calls get on every holder, so it only works once that registry has been
 * filled.
 */
package com.calnovan.cg.init;

import com.calnovan.cg.entity.GreenLittleTikesEntity;
import com.calnovan.cg.entity.MattsEntity;
import com.calnovan.cg.entity.PinkLittleTikesEntity;
import com.calnovan.cg.entity.RedLittleTikesEntity;
import com.calnovan.cg.entity.SeatMobEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class CgModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "cg");
	/**
	 * sized takes width then height in blocks, so the seat is a 0.6 block cube and each car is a
	 * 1.2 block cube.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SeatMobEntity>> SEAT_MOB = register("seat_mob", EntityType.Builder.<SeatMobEntity>of(SeatMobEntity::new, MobCategory.MISC).sized(0.6f, 0.6f));
	public static final DeferredHolder<EntityType<?>, EntityType<RedLittleTikesEntity>> RED_LITTLE_TIKES = register("red_little_tikes", EntityType.Builder.<RedLittleTikesEntity>of(RedLittleTikesEntity::new, MobCategory.MISC).sized(1.2f, 1.2f));
	public static final DeferredHolder<EntityType<?>, EntityType<PinkLittleTikesEntity>> PINK_LITTLE_TIKES = register("pink_little_tikes", EntityType.Builder.<PinkLittleTikesEntity>of(PinkLittleTikesEntity::new, MobCategory.MISC).sized(1.2f, 1.2f));
	public static final DeferredHolder<EntityType<?>, EntityType<GreenLittleTikesEntity>> GREEN_LITTLE_TIKES = register("green_little_tikes", EntityType.Builder.<GreenLittleTikesEntity>of(GreenLittleTikesEntity::new, MobCategory.MISC).sized(1.2f, 1.2f));
	/**
	 * Unlike the other four, which are MISC, this type is in the CREATURE category, with a hitbox
	 * 0.24 blocks wide and 0.72 tall.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<MattsEntity>> MATTS = register("matts", EntityType.Builder.<MattsEntity>of(MattsEntity::new, MobCategory.CREATURE).sized(0.24f, 0.72f));

	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The builder is captured by the supplier and built only when the registry asks for it,
		// using the same name as its id. Each name must differ from every other one in this
		// register.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(registryname));
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each of the five holders gets its attribute set here. A new type added above that
		// extends a mob class needs its own line, or it has no attributes.
		event.put(SEAT_MOB.get(), SeatMobEntity.createAttributes().build());
		event.put(RED_LITTLE_TIKES.get(), RedLittleTikesEntity.createAttributes().build());
		event.put(PINK_LITTLE_TIKES.get(), PinkLittleTikesEntity.createAttributes().build());
		event.put(GREEN_LITTLE_TIKES.get(), GreenLittleTikesEntity.createAttributes().build());
		event.put(MATTS.get(), MattsEntity.createAttributes().build());
	}
}
