/*
 * Draws MattsEntity with the vanilla player model scaled to 0.4 size and a fixed texture, with an
 * armor layer built from the player inner and outer armor models.
 */
package com.calnovan.cg.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.calnovan.cg.entity.MattsEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class MattsRenderer extends HumanoidMobRenderer<MattsEntity, HumanoidModel<MattsEntity>> {
	public MattsRenderer(EntityRendererProvider.Context context) {
		// A shadow radius of 0 draws no ground shadow.
		super(context, new HumanoidModel(context.bakeLayer(ModelLayers.PLAYER)), 0f);
		this.addLayer(new HumanoidArmorLayer<>(this,
				new HumanoidModel(context.bakeLayer(ModelLayers.PLAYER_INNER_ARMOR)),
				new HumanoidModel(context.bakeLayer(ModelLayers.PLAYER_OUTER_ARMOR)), context.getModelManager()));
	}

	@Override
	protected void scale(MattsEntity entity, PoseStack poseStack, float f) {
		// The same factor on all three axes keeps proportions, so a player-sized figure renders at
		// 0.4 of its height.
		float scale = 0.4f;
		poseStack.scale(scale, scale, scale);
	}

	@Override
	public ResourceLocation getTextureLocation(MattsEntity entity) {
		// Every entity gets this one texture; parse splits at the colon into namespace "cg" and
		// the path.
		return ResourceLocation.parse("cg:textures/entities/null.png");
	}
}
