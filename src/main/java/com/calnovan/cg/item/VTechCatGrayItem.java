/*
 * An item with default properties and no behaviour of its own.
 */
package com.calnovan.cg.item;

import net.minecraft.world.item.Item;

public class VTechCatGrayItem extends Item {
	public VTechCatGrayItem() {
		super(new Item.Properties());
	}
}
