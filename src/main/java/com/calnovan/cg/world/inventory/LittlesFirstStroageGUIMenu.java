/*
 * A container menu with no slots. The constructor ignores the inventory and the extra data,
 * stillValid always returns true so the menu never closes over distance, and shift-clicking moves
 * nothing.
 */
package com.calnovan.cg.world.inventory;

import com.calnovan.cg.init.CgModMenus;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public class LittlesFirstStroageGUIMenu extends AbstractContainerMenu {
	public LittlesFirstStroageGUIMenu(int id, Inventory inv, RegistryFriendlyByteBuf extraData) {
		super(CgModMenus.LITTLES_FIRST_STROAGE_GUI.get(), id);
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		return ItemStack.EMPTY;
	}
}
