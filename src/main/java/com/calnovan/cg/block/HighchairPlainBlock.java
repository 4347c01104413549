/*
 * A plain block with default properties and no behaviour beyond Minecraft's Block class.
 */
package com.calnovan.cg.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class HighchairPlainBlock extends Block {
	public HighchairPlainBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
