/*
 * A plain block built from default properties, adding no behaviour to the base Block.
 */
package com.calnovan.cg.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class HighchairCIIBBlock extends Block {
	public HighchairCIIBBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
