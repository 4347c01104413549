/*
 * Gives RedLittleTikesEntity a renderer that reuses the Modellittle_tikes model and differs from
 * the other two renderers only in the texture it returns.
 */
package com.calnovan.cg.client.renderer;

import com.calnovan.cg.client.model.Modellittle_tikes;
import com.calnovan.cg.entity.RedLittleTikesEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RedLittleTikesRenderer extends MobRenderer<RedLittleTikesEntity, Modellittle_tikes<RedLittleTikesEntity>> {
	public RedLittleTikesRenderer(EntityRendererProvider.Context context) {
		super(context, new Modellittle_tikes(context.bakeLayer(Modellittle_tikes.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(RedLittleTikesEntity entity) {
		// The path is fixed, so every entity of this type shares one texture.
		return ResourceLocation.parse("cg:textures/entities/red_little_t.png");
	}
}
