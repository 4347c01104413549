/*
 * Using this item on a block spawns the registered entity one block above the clicked position, on
 * the server side only. It then uses up one item unless the player builds instantly, as in
 * creative mode.
 */
package com.calnovan.cg.item;

import com.calnovan.cg.init.CgModEntities;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

public class RedLittleTikesSpawnerItem extends Item {
	public RedLittleTikesSpawnerItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		super.useOn(context);
		if (context.getLevel() instanceof ServerLevel _level)
			CgModEntities.RED_LITTLE_TIKES.get().spawn(_level, context.getClickedPos().above(), MobSpawnType.MOB_SUMMONED);
		// When the context has no player, this counts as not instabuild, so the stack still
		// shrinks; this step runs on the client as well.
		if (!(context.getPlayer() != null && context.getPlayer().getAbilities().instabuild))
			context.getItemInHand().shrink(1);
		// Returns SUCCESS on both sides, even though only the server spawned anything.
		return InteractionResult.SUCCESS;
	}
}
