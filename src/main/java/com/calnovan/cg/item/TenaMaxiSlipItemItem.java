/*
 * An item with default properties and no behaviour of its own.
 */
package com.calnovan.cg.item;

import net.minecraft.world.item.Item;

public class TenaMaxiSlipItemItem extends Item {
	public TenaMaxiSlipItemItem() {
		super(new Item.Properties());
	}
}
