/*
 * On the client only, hands the renderer setup event one entity model's layer location together
 * with its body-layer factory, so renderers can later bake that layer by location.
 */
package com.calnovan.cg.init;

import com.calnovan.cg.client.model.Modellittle_tikes;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CgModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modellittle_tikes.LAYER_LOCATION, Modellittle_tikes::createBodyLayer);
	}
}
