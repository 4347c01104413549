/*
 * Binds each of the mod's entity types to a renderer factory when the client fires the renderer
 * registration event.
 */
package com.calnovan.cg.init;

import com.calnovan.cg.client.renderer.GreenLittleTikesRenderer;
import com.calnovan.cg.client.renderer.MattsRenderer;
import com.calnovan.cg.client.renderer.PinkLittleTikesRenderer;
import com.calnovan.cg.client.renderer.RedLittleTikesRenderer;
import com.calnovan.cg.client.renderer.SeatMobRenderer;

import net.minecraft.world.entity.EntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Client-only, so a dedicated server never loads these renderer classes.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CgModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// get() is valid here because entity types are registered before this event. Each factory
		// is called later with a context for baking model layers.
		event.registerEntityRenderer(CgModEntities.SEAT_MOB.get(), SeatMobRenderer::new);
		event.registerEntityRenderer(CgModEntities.RED_LITTLE_TIKES.get(), RedLittleTikesRenderer::new);
		event.registerEntityRenderer(CgModEntities.PINK_LITTLE_TIKES.get(), PinkLittleTikesRenderer::new);
		event.registerEntityRenderer(CgModEntities.GREEN_LITTLE_TIKES.get(), GreenLittleTikesRenderer::new);
		event.registerEntityRenderer(CgModEntities.MATTS.get(), MattsRenderer::new);
	}
}
