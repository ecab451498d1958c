// Stand-in for Minecraft's Registry: entries by id.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
	public final Map<class_2960, T> entries = new LinkedHashMap<>();

	public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
		registry.entries.put(key.value(), value);
		return value;
	}

	/**
	 * Unregistered keys still get entries; Minecraft throws.
	 */
	public class_6880<T> method_46747(class_5321<T> key) {
		return new class_6880<>(key.value());
	}
}
