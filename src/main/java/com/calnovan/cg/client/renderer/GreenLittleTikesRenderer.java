/*
 * Draws GreenLittleTikesEntity with the shared Modellittle_tikes model baked from its layer
 * location, a 0.5 shadow radius and one fixed texture.
 */
package com.calnovan.cg.client.renderer;

import com.calnovan.cg.client.model.Modellittle_tikes;
import com.calnovan.cg.entity.GreenLittleTikesEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GreenLittleTikesRenderer
		extends MobRenderer<GreenLittleTikesEntity, Modellittle_tikes<GreenLittleTikesEntity>> {
	public GreenLittleTikesRenderer(EntityRendererProvider.Context context) {
		super(context, new Modellittle_tikes(context.bakeLayer(Modellittle_tikes.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(GreenLittleTikesEntity entity) {
		// The same texture is returned for every entity, so all of them look alike.
		return ResourceLocation.parse("cg:textures/entities/dino_little_t.png");
	}
}
