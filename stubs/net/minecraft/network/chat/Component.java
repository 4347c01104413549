// Stand-in for Minecraft 1.21.1's Component: chat text, plain or translated through the loaded language.
package net.minecraft.network.chat;

import com.mojang.brigadier.Message;

import net.minecraft.locale.Language;

public interface Component extends Message {
	static Component literal(String text) {
		return () -> text;
	}

	static Component translatable(String key) {
		return () -> Language.getInstance().getOrDefault(key);
	}
}
