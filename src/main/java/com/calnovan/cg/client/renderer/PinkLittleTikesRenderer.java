/*
 * Renders each PinkLittleTikesEntity using the Modellittle_tikes mesh baked from LAYER_LOCATION.
 */
package com.calnovan.cg.client.renderer;

import com.calnovan.cg.client.model.Modellittle_tikes;
import com.calnovan.cg.entity.PinkLittleTikesEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PinkLittleTikesRenderer
		extends MobRenderer<PinkLittleTikesEntity, Modellittle_tikes<PinkLittleTikesEntity>> {
	public PinkLittleTikesRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius passed to MobRenderer.
		super(context, new Modellittle_tikes(context.bakeLayer(Modellittle_tikes.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(PinkLittleTikesEntity entity) {
		// One fixed texture path is parsed on every call, whatever the entity's state.
		return ResourceLocation.parse("cg:textures/entities/girl_little_t.png");
	}
}
