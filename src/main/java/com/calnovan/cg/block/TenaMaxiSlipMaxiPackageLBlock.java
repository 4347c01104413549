/*
 * A plain block built from default properties, with no behaviour added to Minecraft's Block class.
 */
package com.calnovan.cg.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class TenaMaxiSlipMaxiPackageLBlock extends Block {
	public TenaMaxiSlipMaxiPackageLBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
