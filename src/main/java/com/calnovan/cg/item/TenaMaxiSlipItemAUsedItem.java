/*
 * Leg-slot armour using leather's material. The abstract base takes the slot, and the nested
 * Leggings class fixes that slot to legs with default properties.
 */
package com.calnovan.cg.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;

public abstract class TenaMaxiSlipItemAUsedItem extends ArmorItem {
	public TenaMaxiSlipItemAUsedItem(ArmorItem.Type type, Item.Properties properties) {
		super(ArmorMaterials.LEATHER, type, properties);
	}

	public static class Leggings extends TenaMaxiSlipItemAUsedItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}
	}
}
