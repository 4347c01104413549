// Stand-in for NeoForge 21.1's ModList: the ids of the loaded mods.
package net.neoforged.fml;

import java.util.Collection;
import java.util.Set;

public class ModList {
	private static ModList INSTANCE = new ModList(Set.of());
	private final Set<String> modIds;

	private ModList(Collection<String> modIds) {
		this.modIds = Set.copyOf(modIds);
	}

	public static ModList of(Collection<String> modIds) {
		return INSTANCE = new ModList(modIds);
	}

	public static ModList get() {
		return INSTANCE;
	}

	public boolean isLoaded(String modTarget) {
		return modIds.contains(modTarget);
	}
}
