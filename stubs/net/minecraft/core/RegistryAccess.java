// Stand-in for Minecraft 1.21.1's RegistryAccess: the level's data-driven registries (enchantments).
package net.minecraft.core;

public interface RegistryAccess extends HolderLookup.Provider {
}
