/*
 * A plain block built from default properties, with no behaviour beyond the base Block.
 */
package com.calnovan.cg.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class TenaMaxiSlipPalletBlock extends Block {
	public TenaMaxiSlipPalletBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
