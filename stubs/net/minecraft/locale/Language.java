// Stand-in for Minecraft 1.21.1's Language: the en_us translations of the loaded mods.
package net.minecraft.locale;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.Main;

public class Language {
	private static final Language INSTANCE = new Language();
	private final Map<String, String> entries = new HashMap<>();

	public static Language getInstance() {
		return INSTANCE;
	}

	public String getOrDefault(String key) {
		return entries.getOrDefault(key, key);
	}

	public void load(String namespace) {
		JsonObject lang = Main.readJson("assets/" + namespace + "/lang/en_us.json");
		if (lang != null)
			lang.entrySet().forEach(entry -> entries.put(entry.getKey(), entry.getValue().getAsString()));
	}
}
