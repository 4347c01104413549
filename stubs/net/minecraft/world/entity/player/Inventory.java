// Stand-in for Minecraft 1.21.1's Inventory: the hotbar and the armour slots (0 feet, 1 legs, 2 chest, 3 head).
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
	public final NonNullList<ItemStack> armor = NonNullList.withSize(4, ItemStack.EMPTY);
	public int selected;
	public ItemStack getSelected() {
		return items.get(selected);
	}

	public void setChanged() {
	}
}
