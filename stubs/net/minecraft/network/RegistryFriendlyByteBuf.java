// Stand-in for Minecraft 1.21.1's RegistryFriendlyByteBuf: the extra data a menu is opened with (none here).
package net.minecraft.network;

public class RegistryFriendlyByteBuf {
}
