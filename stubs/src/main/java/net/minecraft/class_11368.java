// Stand-in for Minecraft's ReadView: reads back what a write view saved.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.Map;
import java.util.Optional;

public class class_11368 {
	final Map<String, Object> values;

	public class_11368(class_11372 saved) {
		values = Map.copyOf(saved.values);
	}

	public String method_71428(String key, String fallback) {
		return get(key, fallback);
	}

	public double method_71422(String key, double fallback) {
		return get(key, fallback);
	}

	/**
	 * The codec is ignored and the stored object comes back as is, where the game decodes the
	 * saved data with it.
	 */
	@SuppressWarnings("unchecked")
	public <T> Optional<T> method_71426(String key, Codec<T> codec) {
		return Optional.ofNullable((T) values.get(key));
	}

	public int method_71424(String key, int fallback) {
		return get(key, fallback);
	}

	public boolean method_71433(String key, boolean fallback) {
		return get(key, fallback);
	}

	@SuppressWarnings("unchecked")
	private <T> T get(String key, T fallback) {
		return (T) values.getOrDefault(key, fallback);
	}
}
