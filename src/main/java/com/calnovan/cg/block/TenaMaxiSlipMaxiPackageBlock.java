/*
 * A plain block with default properties and no behaviour of its own beyond the Block class.
 */
package com.calnovan.cg.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class TenaMaxiSlipMaxiPackageBlock extends Block {
	public TenaMaxiSlipMaxiPackageBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
