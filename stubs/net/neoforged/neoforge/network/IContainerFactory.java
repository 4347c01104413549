// Stand-in for NeoForge 21.1's IContainerFactory: makes a menu from its opening data.
package net.neoforged.neoforge.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public interface IContainerFactory<T extends AbstractContainerMenu> extends MenuType.MenuSupplier<T> {
	T create(int windowId, Inventory inv, RegistryFriendlyByteBuf data);

	@Override
	default T create(int containerId, Inventory playerInventory) {
		// Passes an empty buffer here; NeoForge passes null.
		return create(containerId, playerInventory, new RegistryFriendlyByteBuf());
	}
}
