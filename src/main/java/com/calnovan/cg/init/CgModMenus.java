/*
 * Holds the deferred register for menu types in namespace cg, plus one menu type. That type is
 * built through NeoForge's menu extension, so its factory also gets the extra data buffer sent
 * when the menu opens.
 */
package com.calnovan.cg.init;

import com.calnovan.cg.world.inventory.LittlesFirstStroageGUIMenu;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CgModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "cg");
	/**
	 * This string is the registry path, so changing it changes the menu's id
	 * cg:littles_first_stroage_gui.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<LittlesFirstStroageGUIMenu>> LITTLES_FIRST_STROAGE_GUI = REGISTRY.register("littles_first_stroage_gui", () -> IMenuTypeExtension.create(LittlesFirstStroageGUIMenu::new));
}
