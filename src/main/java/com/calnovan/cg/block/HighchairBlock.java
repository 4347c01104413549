/*
 * A plain block with default properties and no behaviour beyond the base Block.
 */
package com.calnovan.cg.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class HighchairBlock extends Block {
	public HighchairBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
