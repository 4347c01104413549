/*
 * Draws the container screen for a LittlesFirstStroageGUIMenu. The constructor fixes the panel at
 * 176 by 166 pixels. renderBg paints one background texture over that panel at the base screen's
 * leftPos and topPos.
 */
package com.calnovan.cg.client.gui;

import com.calnovan.cg.world.inventory.LittlesFirstStroageGUIMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class LittlesFirstStroageGUIScreen extends AbstractContainerScreen<LittlesFirstStroageGUIMenu> {
	private static final ResourceLocation texture = ResourceLocation.parse("cg:textures/screens/littles_first_stroage_gui.png");

	public LittlesFirstStroageGUIScreen(LittlesFirstStroageGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The panel size is passed both as the drawn size and as the texture size, so the whole
		// texture is drawn across the panel and would stretch if imageWidth or imageHeight
		// changed.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}
}
