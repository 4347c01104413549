/*
 * Registers the mod's items in the "cg" namespace through a NeoForge deferred register. Some
 * entries are standalone items built from their own classes; the rest are block items that wrap
 * blocks held in CgModBlocks. Static fields initialise in declaration order when the class loads,
 * so each field only queues an entry with the register. The suppliers run later, during item
 * registration, and the holders resolve after that.
 */
package com.calnovan.cg.init;

import com.calnovan.cg.item.BarBarBlackSheepItem;
import com.calnovan.cg.item.CreativeIconItem;
import com.calnovan.cg.item.GreenLittleTikesSpawnerItem;
import com.calnovan.cg.item.PinkLittleTikesSpawnerItem;
import com.calnovan.cg.item.RedLittleTikesSpawnerItem;
import com.calnovan.cg.item.TenaMaxiSlipBundleItem;
import com.calnovan.cg.item.TenaMaxiSlipItemAItem;
import com.calnovan.cg.item.TenaMaxiSlipItemAUsedItem;
import com.calnovan.cg.item.TenaMaxiSlipItemItem;
import com.calnovan.cg.item.TenaMaxiSlipItemUsedItem;
import com.calnovan.cg.item.TenaMaxiSlipPackItem;
import com.calnovan.cg.item.TwinkleTwinkleLittleStarItem;
import com.calnovan.cg.item.VTechCatGrayItem;
import com.calnovan.cg.item.VTechCatOrangeItem;
import com.calnovan.cg.item.VTechCatPinkItem;
import com.calnovan.cg.item.VTechDogGrayItem;
import com.calnovan.cg.item.VTechDogOrangeItem;
import com.calnovan.cg.item.VTechDogPinkItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CgModItems {
	/**
	 * The register is declared first because every field below calls register on it, directly or
	 * through block. If a field came before it, that field would see a null register while the
	 * class loads.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("cg");
	/**
	 * Block items take their id from the block's own registry path. A block registered as cg:x
	 * yields an item registered as cg:x, so the two ids cannot drift apart.
	 */
	public static final DeferredItem<Item> HIGHCHAIR = block(CgModBlocks.HIGHCHAIR);
	public static final DeferredItem<Item> HIGHCHAIR_PLAIN = block(CgModBlocks.HIGHCHAIR_PLAIN);
	public static final DeferredItem<Item> HIGHCHAIR_CIIB = block(CgModBlocks.HIGHCHAIR_CIIB);
	public static final DeferredItem<Item> HIGHCHAIR_CDK = block(CgModBlocks.HIGHCHAIR_CDK);
	/**
	 * Standalone items pass a constructor reference, which registration calls once. Each name
	 * string must be unique within this register, because a duplicate name is rejected when the
	 * entry is added.
	 */
	public static final DeferredItem<Item> TENA_MAXI_SLIP_ITEM = REGISTRY.register("tena_maxi_slip_item", TenaMaxiSlipItemItem::new);
	/**
	 * Nested Leggings classes are registered the same way as the top-level item classes. Only the
	 * constructor reference differs.
	 */
	public static final DeferredItem<Item> TENA_MAXI_SLIP_ITEM_A_LEGGINGS = REGISTRY.register("tena_maxi_slip_item_a_leggings", TenaMaxiSlipItemAItem.Leggings::new);
	public static final DeferredItem<Item> TENA_MAXI_SLIP_ITEM_A_USED_LEGGINGS = REGISTRY.register("tena_maxi_slip_item_a_used_leggings", TenaMaxiSlipItemAUsedItem.Leggings::new);
	public static final DeferredItem<Item> TENA_MAXI_SLIP_ITEM_USED = REGISTRY.register("tena_maxi_slip_item_used", TenaMaxiSlipItemUsedItem::new);
	public static final DeferredItem<Item> TENA_MAXI_SLIP_BUNDLE = REGISTRY.register("tena_maxi_slip_bundle", TenaMaxiSlipBundleItem::new);
	public static final DeferredItem<Item> CREATIVE_ICON = REGISTRY.register("creative_icon", CreativeIconItem::new);
	public static final DeferredItem<Item> TENA_MAXI_SLIP_MAXI_PACKAGE = block(CgModBlocks.TENA_MAXI_SLIP_MAXI_PACKAGE);
	public static final DeferredItem<Item> TENA_MAXI_SLIP_PACK = REGISTRY.register("tena_maxi_slip_pack", TenaMaxiSlipPackItem::new);
	public static final DeferredItem<Item> TENA_MAXI_SLIP_PALLET = block(CgModBlocks.TENA_MAXI_SLIP_PALLET);
	public static final DeferredItem<Item> RED_LITTLE_TIKES_SPAWNER = REGISTRY.register("red_little_tikes_spawner", RedLittleTikesSpawnerItem::new);
	public static final DeferredItem<Item> PINK_LITTLE_TIKES_SPAWNER = REGISTRY.register("pink_little_tikes_spawner", PinkLittleTikesSpawnerItem::new);
	public static final DeferredItem<Item> GREEN_LITTLE_TIKES_SPAWNER = REGISTRY.register("green_little_tikes_spawner", GreenLittleTikesSpawnerItem::new);
	public static final DeferredItem<Item> V_TECH_DOG_ORANGE = REGISTRY.register("v_tech_dog_orange", VTechDogOrangeItem::new);
	public static final DeferredItem<Item> V_TECH_CAT_ORANGE = REGISTRY.register("v_tech_cat_orange", VTechCatOrangeItem::new);
	public static final DeferredItem<Item> V_TECH_DOG_PINK = REGISTRY.register("v_tech_dog_pink", VTechDogPinkItem::new);
	public static final DeferredItem<Item> V_TECH_CAT_PINK = REGISTRY.register("v_tech_cat_pink", VTechCatPinkItem::new);
	public static final DeferredItem<Item> V_TECH_DOG_GRAY = REGISTRY.register("v_tech_dog_gray", VTechDogGrayItem::new);
	public static final DeferredItem<Item> V_TECH_CAT_GRAY = REGISTRY.register("v_tech_cat_gray", VTechCatGrayItem::new);
	public static final DeferredItem<Item> BABY_MAT_BOTTOM = block(CgModBlocks.BABY_MAT_BOTTOM);
	public static final DeferredItem<Item> BABY_MAT_TOP = block(CgModBlocks.BABY_MAT_TOP);
	public static final DeferredItem<Item> CRAFTER = block(CgModBlocks.CRAFTER);
	public static final DeferredItem<Item> TENA_MAXI_SLIP_MAXI_PACKAGE_L = block(CgModBlocks.TENA_MAXI_SLIP_MAXI_PACKAGE_L);
	public static final DeferredItem<Item> TENA_MAXI_SLIP_MAXI_PACKAGE_M = block(CgModBlocks.TENA_MAXI_SLIP_MAXI_PACKAGE_M);
	public static final DeferredItem<Item> TENA_MAXI_SLIP_MAXI_PACKAGE_S = block(CgModBlocks.TENA_MAXI_SLIP_MAXI_PACKAGE_S);
	public static final DeferredItem<Item> TENA_MAXI_SLIP_MAXI_PACKAGE_XS = block(CgModBlocks.TENA_MAXI_SLIP_MAXI_PACKAGE_XS);
	public static final DeferredItem<Item> TWINKLE_TWINKLE_LITTLE_STAR = REGISTRY.register("twinkle_twinkle_little_star", TwinkleTwinkleLittleStarItem::new);
	public static final DeferredItem<Item> BAR_BAR_BLACK_SHEEP = REGISTRY.register("bar_bar_black_sheep", BarBarBlackSheepItem::new);

	/**
	 * Convenience overload for blocks that need no custom item settings; it supplies a fresh
	 * default Properties object.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		return block(block, new Item.Properties());
	}

	/**
	 * getId works before the block exists, because the holder already carries its id. block.get()
	 * sits inside the supplier so it runs only at item registration, after blocks are registered.
	 * Calling get() outside the supplier would fail while the class loads.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties properties) {
		return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), properties));
	}
}
