// Stand-in for Minecraft 1.21.1's CompoundTag: named strings and numbers (booleans as bytes).
package net.minecraft.nbt;

import java.util.Map;
import java.util.TreeMap;

public class CompoundTag {
	private final Map<String, Object> tags = new TreeMap<>();

	public void putString(String key, String value) {
		tags.put(key, value);
	}

	public String getString(String key) {
		return tags.get(key) instanceof String value ? value : "";
	}

	public void putDouble(String key, double value) {
		tags.put(key, value);
	}

	public double getDouble(String key) {
		return tags.get(key) instanceof Number value ? value.doubleValue() : 0;
	}

	public void putBoolean(String key, boolean value) {
		tags.put(key, (byte) (value ? 1 : 0));
	}

	public boolean getBoolean(String key) {
		return tags.get(key) instanceof Number value && value.byteValue() != 0;
	}

	/**
	 * Prints Java map form with '=' and no type suffixes, not the SNBT text that Minecraft's tag
	 * produces.
	 */
	@Override
	public String toString() {
		return tags.toString();
	}
}
