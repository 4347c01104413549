// Stand-in for Minecraft 1.21.1's TagKey: a tag whose members are read from data/<ns>/tags/<registry>/<path>.json.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
	private static final Map<TagKey<?>, Set<String>> MEMBERS = new ConcurrentHashMap<>();

	public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return new TagKey<>(registry, location);
	}

	public boolean contains(ResourceLocation id) {
		return MEMBERS.computeIfAbsent(this, tag -> {
			Set<String> members = new HashSet<>();
			// Reads the tag file straight from disk and keeps it for good; a nested "#tag" entry
			// stays a plain string here, while Minecraft expands it into that tag's members.
			JsonObject json = Main.readJson("data/" + location.getNamespace() + "/tags/" + registry.location().getPath() + "/" + location.getPath() + ".json");
			if (json != null)
				for (JsonElement value : json.getAsJsonArray("values"))
					members.add(value.getAsString());
			return members;
		}).contains(id.toString());
	}
}
