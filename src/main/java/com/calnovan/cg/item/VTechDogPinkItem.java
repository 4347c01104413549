/*
 * An item with default properties and no behaviour of its own.
 */
package com.calnovan.cg.item;

import net.minecraft.world.item.Item;

public class VTechDogPinkItem extends Item {
	public VTechDogPinkItem() {
		super(new Item.Properties());
	}
}
