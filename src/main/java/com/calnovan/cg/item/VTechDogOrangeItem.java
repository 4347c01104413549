/*
 * An item with default properties and no behaviour of its own.
 */
package com.calnovan.cg.item;

import net.minecraft.world.item.Item;

public class VTechDogOrangeItem extends Item {
	public VTechDogOrangeItem() {
		super(new Item.Properties());
	}
}
