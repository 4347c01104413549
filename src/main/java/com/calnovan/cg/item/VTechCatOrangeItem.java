/*
 * An item with default properties and no behaviour of its own.
 */
package com.calnovan.cg.item;

import net.minecraft.world.item.Item;

public class VTechCatOrangeItem extends Item {
	public VTechCatOrangeItem() {
		super(new Item.Properties());
	}
}
