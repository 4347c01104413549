/*
 * On the client only, binds a menu type from CgModMenus to the constructor of its screen class, so
 * opening that menu builds the matching screen. Also declares a callback interface through which
 * screens can receive updates to menu elements.
 */
package com.calnovan.cg.init;

import com.calnovan.cg.client.gui.LittlesFirstStroageGUIScreen;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CgModScreens {
	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}

	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(CgModMenus.LITTLES_FIRST_STROAGE_GUI.get(), LittlesFirstStroageGUIScreen::new);
	}
}
