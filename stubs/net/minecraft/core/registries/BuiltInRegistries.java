// Stand-in for Minecraft 1.21.1's BuiltInRegistries: the registries the mod fills; unknown items are air.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;

public class BuiltInRegistries {
	/**
	 * Unknown block and entity ids give null here; in Minecraft these registries fall back to air
	 * and pig.
	 */
	public static final Registry<Block> BLOCK = new Registry<>(Registries.BLOCK, () -> null);
	public static final Registry<Item> ITEM = new Registry<>(Registries.ITEM, () -> Items.AIR);
	public static final Registry<SoundEvent> SOUND_EVENT = new Registry<>(Registries.SOUND_EVENT, () -> null);
	public static final Registry<EntityType<?>> ENTITY_TYPE = new Registry<>(Registries.ENTITY_TYPE, () -> null);
	public static final Registry<MenuType<?>> MENU = new Registry<>(Registries.MENU, () -> null);
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>(Registries.CREATIVE_MODE_TAB, () -> null);
}
