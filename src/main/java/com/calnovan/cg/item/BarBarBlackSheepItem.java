/*
 * An item that plays a sound at the user's block position when used in the air, and otherwise
 * keeps the default use result.
 */
package com.calnovan.cg.item;

import com.calnovan.cg.init.CgModSounds;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BarBarBlackSheepItem extends Item {
	public BarBarBlackSheepItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		// A null player excludes nobody, so on the server every nearby player hears it, the user
		// included. Volume and pitch are both 1.
		world.playSound(null, entity.blockPosition(), CgModSounds.BAR.get(), SoundSource.NEUTRAL, 1, 1);
		return ar;
	}
}
