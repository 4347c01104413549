/*
 * An item with default properties and no behaviour of its own.
 */
package com.calnovan.cg.item;

import net.minecraft.world.item.Item;

public class VTechCatPinkItem extends Item {
	public VTechCatPinkItem() {
		super(new Item.Properties());
	}
}
