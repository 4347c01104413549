/*
 * A plain block with default properties and no behaviour of its own beyond Block.
 */
package com.calnovan.cg.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BabyMatTopBlock extends Block {
	public BabyMatTopBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
