/*
 * Declares the mod's blocks as deferred entries in one register for the "cg" namespace. Each block
 * is built later, when the game runs block registration, rather than when this class loads. The
 * static fields are the handles other code uses to reach the blocks, and their get() values exist
 * only after registration has run.
 */
package com.calnovan.cg.init;

import com.calnovan.cg.block.BabyMatBottomBlock;
import com.calnovan.cg.block.BabyMatTopBlock;
import com.calnovan.cg.block.CrafterBlock;
import com.calnovan.cg.block.HighchairBlock;
import com.calnovan.cg.block.HighchairCDKBlock;
import com.calnovan.cg.block.HighchairCIIBBlock;
import com.calnovan.cg.block.HighchairPlainBlock;
import com.calnovan.cg.block.TenaMaxiSlipMaxiPackageBlock;
import com.calnovan.cg.block.TenaMaxiSlipMaxiPackageLBlock;
import com.calnovan.cg.block.TenaMaxiSlipMaxiPackageMBlock;
import com.calnovan.cg.block.TenaMaxiSlipMaxiPackageSBlock;
import com.calnovan.cg.block.TenaMaxiSlipMaxiPackageXsBlock;
import com.calnovan.cg.block.TenaMaxiSlipPalletBlock;

import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CgModBlocks {
	/**
	 * Every entry below goes into this register, and none of them exists unless the register is
	 * attached to the mod event bus before registration.
	 */
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("cg");
	/**
	 * Each call pairs a registry path, which must be unique within this register, with a
	 * constructor reference that is invoked only during registration.
	 */
	public static final DeferredBlock<Block> HIGHCHAIR = REGISTRY.register("highchair", HighchairBlock::new);
	public static final DeferredBlock<Block> HIGHCHAIR_PLAIN = REGISTRY.register("highchair_plain",
			HighchairPlainBlock::new);
	public static final DeferredBlock<Block> HIGHCHAIR_CIIB = REGISTRY.register("highchair_ciib",
			HighchairCIIBBlock::new);
	public static final DeferredBlock<Block> HIGHCHAIR_CDK = REGISTRY.register("highchair_cdk", HighchairCDKBlock::new);
	public static final DeferredBlock<Block> TENA_MAXI_SLIP_MAXI_PACKAGE = REGISTRY.register(
			"tena_maxi_slip_maxi_package", TenaMaxiSlipMaxiPackageBlock::new);
	public static final DeferredBlock<Block> TENA_MAXI_SLIP_PALLET = REGISTRY.register("tena_maxi_slip_pallet",
			TenaMaxiSlipPalletBlock::new);
	public static final DeferredBlock<Block> BABY_MAT_BOTTOM = REGISTRY.register("baby_mat_bottom",
			BabyMatBottomBlock::new);
	public static final DeferredBlock<Block> BABY_MAT_TOP = REGISTRY.register("baby_mat_top", BabyMatTopBlock::new);
	/**
	 * The path is namespaced to cg, so this id is separate from any block called crafter in
	 * another namespace.
	 */
	public static final DeferredBlock<Block> CRAFTER = REGISTRY.register("crafter", CrafterBlock::new);
	/**
	 * The four sized package blocks are registered separately from the first package block, each
	 * with its own class.
	 */
	public static final DeferredBlock<Block> TENA_MAXI_SLIP_MAXI_PACKAGE_L = REGISTRY
			.register("tena_maxi_slip_maxi_package_l", TenaMaxiSlipMaxiPackageLBlock::new);
	public static final DeferredBlock<Block> TENA_MAXI_SLIP_MAXI_PACKAGE_M = REGISTRY
			.register("tena_maxi_slip_maxi_package_m", TenaMaxiSlipMaxiPackageMBlock::new);
	public static final DeferredBlock<Block> TENA_MAXI_SLIP_MAXI_PACKAGE_S = REGISTRY
			.register("tena_maxi_slip_maxi_package_s", TenaMaxiSlipMaxiPackageSBlock::new);
	public static final DeferredBlock<Block> TENA_MAXI_SLIP_MAXI_PACKAGE_XS = REGISTRY
			.register("tena_maxi_slip_maxi_package_xs", TenaMaxiSlipMaxiPackageXsBlock::new);
}
