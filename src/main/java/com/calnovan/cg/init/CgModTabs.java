/*
 * Defines the mod's one creative tab, giving its title key, an icon and the list of stacks it
 * shows. Both the icon and the contents are suppliers, so they resolve item holders only when the
 * tab is built, after registration has bound them.
 */
package com.calnovan.cg.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CgModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "cg");
	/**
	 * The icon is wrapped in its own lambda because the icon item does not exist yet while the tab
	 * is being registered. The title is a translation key, so the shown text comes from the
	 * language files.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> CAREGIVER = REGISTRY.register("caregiver",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.cg.caregiver")).icon(() -> new ItemStack(CgModItems.CREATIVE_ICON.get())).displayItems((parameters, tabData) -> {
				// Blocks are added through asItem, which returns the block item registered for
				// that block in CgModItems. Only entries accepted in this lambda appear in the
				// tab, and the order of the accept calls is the display order.
				tabData.accept(CgModBlocks.HIGHCHAIR.get().asItem());
				tabData.accept(CgModBlocks.HIGHCHAIR_PLAIN.get().asItem());
				tabData.accept(CgModBlocks.HIGHCHAIR_CIIB.get().asItem());
				tabData.accept(CgModBlocks.HIGHCHAIR_CDK.get().asItem());
				// Standalone items are passed straight from their item holders, since they have no
				// block to convert.
				tabData.accept(CgModItems.TENA_MAXI_SLIP_ITEM.get());
				tabData.accept(CgModItems.TENA_MAXI_SLIP_BUNDLE.get());
				tabData.accept(CgModBlocks.TENA_MAXI_SLIP_MAXI_PACKAGE.get().asItem());
				tabData.accept(CgModItems.TENA_MAXI_SLIP_PACK.get());
				tabData.accept(CgModBlocks.TENA_MAXI_SLIP_PALLET.get().asItem());
				tabData.accept(CgModItems.RED_LITTLE_TIKES_SPAWNER.get());
				tabData.accept(CgModItems.PINK_LITTLE_TIKES_SPAWNER.get());
				tabData.accept(CgModItems.GREEN_LITTLE_TIKES_SPAWNER.get());
				tabData.accept(CgModItems.V_TECH_DOG_ORANGE.get());
				tabData.accept(CgModItems.V_TECH_CAT_ORANGE.get());
				tabData.accept(CgModItems.V_TECH_DOG_PINK.get());
				tabData.accept(CgModItems.V_TECH_CAT_PINK.get());
				tabData.accept(CgModItems.V_TECH_DOG_GRAY.get());
				tabData.accept(CgModItems.V_TECH_CAT_GRAY.get());
				tabData.accept(CgModBlocks.BABY_MAT_BOTTOM.get().asItem());
				tabData.accept(CgModBlocks.BABY_MAT_TOP.get().asItem());
				tabData.accept(CgModBlocks.CRAFTER.get().asItem());
				tabData.accept(CgModBlocks.TENA_MAXI_SLIP_MAXI_PACKAGE_L.get().asItem());
				tabData.accept(CgModBlocks.TENA_MAXI_SLIP_MAXI_PACKAGE_M.get().asItem());
				tabData.accept(CgModBlocks.TENA_MAXI_SLIP_MAXI_PACKAGE_S.get().asItem());
				tabData.accept(CgModBlocks.TENA_MAXI_SLIP_MAXI_PACKAGE_XS.get().asItem());
				tabData.accept(CgModItems.TWINKLE_TWINKLE_LITTLE_STAR.get());
				tabData.accept(CgModItems.BAR_BAR_BLACK_SHEEP.get());
			}).withSearchBar().build());
}
