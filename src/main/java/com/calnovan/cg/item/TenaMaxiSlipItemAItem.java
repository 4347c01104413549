/*
 * Leg-slot armour made of leather's material. The abstract base takes the slot, and the nested
 * Leggings class fixes it to legs with default item properties.
 */
package com.calnovan.cg.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;

public abstract class TenaMaxiSlipItemAItem extends ArmorItem {
	public TenaMaxiSlipItemAItem(ArmorItem.Type type, Item.Properties properties) {
		super(ArmorMaterials.LEATHER, type, properties);
	}

	public static class Leggings extends TenaMaxiSlipItemAItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}
	}
}
