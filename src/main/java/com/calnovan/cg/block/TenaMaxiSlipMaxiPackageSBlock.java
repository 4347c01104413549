/*
 * A plain block built from default properties, adding no behaviour to Minecraft's Block class at
 * all.
 */
package com.calnovan.cg.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class TenaMaxiSlipMaxiPackageSBlock extends Block {
	public TenaMaxiSlipMaxiPackageSBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
