/*
 * A plain block built from default properties, with no added behaviour.
 */
package com.calnovan.cg.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CrafterBlock extends Block {
	public CrafterBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
