// Stand-in for Minecraft 1.21.1's ItemEntity: a dropped item stack; an empty one vanishes on its tick.
package net.minecraft.world.entity.item;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private final ItemStack item;

	public ItemEntity(Level level, double posX, double posY, double posZ, ItemStack itemStack) {
		super(EntityType.ITEM, level);
		setPos(posX, posY, posZ);
		this.item = itemStack;
	}

	public ItemStack getItem() {
		return item;
	}

	/**
	 * Ignored here, unlike the real pickup delay.
	 */
	public void setPickUpDelay(int pickupDelay) {
	}

	@Override
	public Component getDisplayName() {
		return Component.translatable(item.getItem().getDescriptionId());
	}

	@Override
	public void tick() {
		// The real tick also moves and ages the item.
		if (item.isEmpty())
			discard();
	}
}
