/*
 * Builds a three-part entity mesh on a 128 by 128 texture and draws it with no animation.
 * createBodyLayer defines roof, wheels and bb_main, plus a tilted panel under bb_main. A renderer
 * bakes that definition through LAYER_LOCATION and hands the baked root to the constructor, which
 * looks the parts up by name. renderToBuffer then draws the stored parts with the pose, light,
 * overlay and color the renderer supplies.
 */
package com.calnovan.cg.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class Modellittle_tikes<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in
	// the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			ResourceLocation.fromNamespaceAndPath("cg", "modellittle_tikes"), "main");
	public final ModelPart roof;
	public final ModelPart wheels;
	public final ModelPart bb_main;

	public Modellittle_tikes(ModelPart root) {
		// These names must match the strings given to addOrReplaceChild in createBodyLayer,
		// because the lookup is by name, so renaming a part in only one place breaks it.
		this.roof = root.getChild("roof");
		this.wheels = root.getChild("wheels");
		this.bb_main = root.getChild("bb_main");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// In addBox the first three numbers are a corner and the last three a size, so a box with
		// a zero size, like the 0 by 20 by 7 sides, is a flat panel. The offset of 24 places the
		// top slab's y of -35 at -11.
		PartDefinition roof = partdefinition
				.addOrReplaceChild(
						"roof", CubeListBuilder.create().texOffs(0, 0)
								.addBox(-7.1F, -34.0F, 7.0F, 0.0F, 20.0F, 7.0F, new CubeDeformation(0.0F))
								.texOffs(0, 0).addBox(8.1F, -34.0F, 7.0F, 0.0F, 20.0F, 7.0F, new CubeDeformation(0.0F))
								.texOffs(68, 0)
								.addBox(-7.0F, -34.0F, 14.0F, 15.0F, 20.0F, 0.0F, new CubeDeformation(0.0F))
								.texOffs(0, 0)
								.addBox(-7.0F, -35.0F, -15.0F, 15.0F, 1.0F, 29.0F, new CubeDeformation(0.0F))
								.texOffs(53, 73)
								.addBox(-7.1F, -34.0F, -17.0F, 0.0F, 20.0F, 7.0F, new CubeDeformation(0.0F))
								.texOffs(53, 73)
								.addBox(8.1F, -34.0F, -17.0F, 0.0F, 20.0F, 7.0F, new CubeDeformation(0.0F)),
						PartPose.offset(0.0F, 24.0F, 0.0F));

		// Four 2 by 6 by 6 blocks sit at x -9 and 8, two at z -17.6 and two at z 8.45, with two
		// flat strips at z -15.6.
		PartDefinition wheels = partdefinition
				.addOrReplaceChild("wheels",
						CubeListBuilder.create().texOffs(19, 80)
								.addBox(8.0F, -6.0F, -17.6F, 2.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)).texOffs(3, 0)
								.addBox(7.9F, -7.0F, -15.6F, 0.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).texOffs(0, 0)
								.addBox(-6.9F, -7.0F, -15.6F, 0.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).texOffs(77, 47)
								.addBox(-9.0F, -6.0F, -17.6F, 2.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)).texOffs(83, 86)
								.addBox(8.0F, -6.0F, 8.45F, 2.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)).texOffs(83, 73)
								.addBox(-9.0F, -6.0F, 8.45F, 2.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)),
						PartPose.offset(0.0F, 24.0F, 0.0F));

		PartDefinition bb_main = partdefinition.addOrReplaceChild("bb_main",
				CubeListBuilder.create().texOffs(0, 32)
						.addBox(-9.0F, -14.0F, -11.0F, 19.0F, 10.0F, 19.0F, new CubeDeformation(0.0F)).texOffs(0, 62)
						.addBox(-7.0F, -14.0F, 8.0F, 15.0F, 10.0F, 7.0F, new CubeDeformation(0.0F)).texOffs(0, 80)
						.addBox(8.0F, -14.0F, 8.0F, 2.0F, 8.0F, 7.0F, new CubeDeformation(0.0F)).texOffs(0, 32)
						.addBox(-9.0F, -14.0F, 8.0F, 2.0F, 8.0F, 7.0F, new CubeDeformation(0.0F)).texOffs(58, 32)
						.addBox(-9.0F, -14.0F, -18.0F, 19.0F, 7.0F, 7.0F, new CubeDeformation(0.0F)).texOffs(45, 62)
						.addBox(-7.0F, -17.0F, -17.0F, 15.0F, 3.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 24.0F, 0.0F));

		// As a child of bb_main, this panel's pose is relative to bb_main, so its pivot lands at y
		// 24 - 21 = 3. The 0.6109 radian angle tilts it about 35 degrees around the x axis.
		PartDefinition cube_r1 = bb_main.addOrReplaceChild("cube_r1",
				CubeListBuilder.create().texOffs(83, 60)
						.addBox(-4.5F, -1.0F, -2.0F, 9.0F, 8.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.5F, -21.0F, -10.0F, 0.6109F, 0.0F, 0.0F));

		// Each texOffs must leave room for its box's unwrapped faces. For example, the 2 by 6 by 6
		// wheel at 83, 86 uses 2*(6+2) = 16 by 6+6 = 12 pixels and ends at 99, 98, inside 128.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	/**
	 * Left empty, so the parts never leave the poses set in createBodyLayer.
	 */
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			int color) {
		// Only the three top-level parts are drawn here; cube_r1 is drawn through bb_main.
		roof.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		wheels.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		bb_main.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
	}
}
