/*
 * An item with default properties and no behaviour of its own.
 */
package com.calnovan.cg.item;

import net.minecraft.world.item.Item;

public class VTechDogGrayItem extends Item {
	public VTechDogGrayItem() {
		super(new Item.Properties());
	}
}
