/*
 * A plain block with default properties and no behaviour of its own beyond the base Block.
 */
package com.calnovan.cg.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class TenaMaxiSlipMaxiPackageMBlock extends Block {
	public TenaMaxiSlipMaxiPackageMBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
