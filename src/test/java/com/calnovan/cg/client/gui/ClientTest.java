/*
 * Checks client-side registration after a console run. Each entity type must report its renderer
 * and a texture that is present. The storage menu's registered screen constructor must build a
 * screen over that menu that draws exactly one background texture.
 */
package com.calnovan.cg.client.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calnovan.cg.Console;
import com.calnovan.cg.init.CgModMenus;
import com.calnovan.cg.world.inventory.LittlesFirstStroageGUIMenu;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraft.world.entity.player.Inventory;

import org.junit.jupiter.api.Test;

class ClientTest {
	@Test
	void everyEntityTypeGetsItsRendererWithAnExistingTexture() {
		// Entities are summoned with no player joined. Each output line names the renderer and
		// texture, and no line may contain "(missing)".
		String out = Console.run("summon cg:seat_mob 0 64 0", "summon cg:red_little_tikes 0 64 0", "summon cg:pink_little_tikes 0 64 0", "summon cg:green_little_tikes 0 64 0", "summon cg:matts 0 64 0");
		assertTrue(out.contains("cg:seat_mob \"Seat\" at 0.0 64.0 0.0, rendered by SeatMobRenderer with cg:textures/entities/null.png\n"), out);
		assertTrue(out.contains("rendered by RedLittleTikesRenderer with cg:textures/entities/red_little_t.png\n"), out);
		assertTrue(out.contains("rendered by PinkLittleTikesRenderer with cg:textures/entities/girl_little_t.png\n"), out);
		assertTrue(out.contains("rendered by GreenLittleTikesRenderer with cg:textures/entities/dino_little_t.png\n"), out);
		assertTrue(out.contains("rendered by MattsRenderer with cg:textures/entities/null.png\n"), out);
		assertFalse(out.contains("(missing)"), out);
	}

	@Test
	@SuppressWarnings("unchecked")
	void theStorageScreenOpensOverItsMenuWithAnExistingBackground() {
		// An empty run loads the mod, so the menu type and its screen constructor are registered
		// before the lookup below.
		Console.run();
		MenuScreens.ScreenConstructor<LittlesFirstStroageGUIMenu, LittlesFirstStroageGUIScreen> constructor = (MenuScreens.ScreenConstructor<LittlesFirstStroageGUIMenu, LittlesFirstStroageGUIScreen>) Main.SCREENS
				.get(CgModMenus.LITTLES_FIRST_STROAGE_GUI.get());
		assertNotNull(constructor);
		Inventory inventory = new Inventory();
		LittlesFirstStroageGUIMenu menu = CgModMenus.LITTLES_FIRST_STROAGE_GUI.get().create(1, inventory);
		assertSame(CgModMenus.LITTLES_FIRST_STROAGE_GUI.get(), menu.getType());
		LittlesFirstStroageGUIScreen screen = constructor.create(menu, inventory, Component.literal("Littles First Storage"));
		assertSame(menu, screen.getMenu());
		List<ResourceLocation> drawn = new ArrayList<>();
		// This GuiGraphics records each texture passed to blit instead of drawing it. That lets
		// the assertion count renderBg's draws and check which texture was used.
		screen.render(new GuiGraphics() {
			@Override
			public void blit(ResourceLocation atlasLocation, int x, int y, float uOffset, float vOffset, int width, int height, int textureWidth, int textureHeight) {
				drawn.add(atlasLocation);
			}
		}, 0, 0, 0);
		assertEquals(List.of(ResourceLocation.parse("cg:textures/screens/littles_first_stroage_gui.png")), drawn);
		// The id cg:textures/... resolves to assets/cg/textures/... on the classpath, so this
		// checks the image ships with the resources.
		assertNotNull(getClass().getClassLoader().getResource("assets/cg/textures/screens/littles_first_stroage_gui.png"));
	}
}
