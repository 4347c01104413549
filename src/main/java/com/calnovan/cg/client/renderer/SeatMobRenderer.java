/*
 * Draws the seat mob with the humanoid model baked from the player layer and gives every entity
 * the same fixed texture, whatever its state.
 */
package com.calnovan.cg.client.renderer;

import com.calnovan.cg.entity.SeatMobEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SeatMobRenderer extends HumanoidMobRenderer<SeatMobEntity, HumanoidModel<SeatMobEntity>> {
	public SeatMobRenderer(EntityRendererProvider.Context context) {
		// The last argument is the shadow radius, so 0f means no shadow is drawn.
		super(context, new HumanoidModel(context.bakeLayer(ModelLayers.PLAYER)), 0f);
	}

	@Override
	public ResourceLocation getTextureLocation(SeatMobEntity entity) {
		return ResourceLocation.parse("cg:textures/entities/null.png");
	}
}
