/*
 * The entry point NeoForge builds for mod id cg. It attaches each deferred register, and the
 * attachment type register, to the mod event bus, so their entries are added when that bus runs
 * registration.
 */
package com.calnovan.cg;

import com.calnovan.cg.init.CgModBlocks;
import com.calnovan.cg.init.CgModEntities;
import com.calnovan.cg.init.CgModItems;
import com.calnovan.cg.init.CgModMenus;
import com.calnovan.cg.init.CgModSounds;
import com.calnovan.cg.init.CgModTabs;
import com.calnovan.cg.network.CgModVariables;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("cg")
public class CgMod {
	public CgMod(IEventBus modEventBus) {
		CgModSounds.REGISTRY.register(modEventBus);
		CgModBlocks.REGISTRY.register(modEventBus);
		CgModItems.REGISTRY.register(modEventBus);
		CgModEntities.REGISTRY.register(modEventBus);
		CgModTabs.REGISTRY.register(modEventBus);
		CgModMenus.REGISTRY.register(modEventBus);
		CgModVariables.ATTACHMENT_TYPES.register(modEventBus);
	}
}
