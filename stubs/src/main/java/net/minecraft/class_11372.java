// Stand-in for Minecraft's WriteView: a map that an entity saves into.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.Map;

public class class_11372 {
	public final Map<String, Object> values = new HashMap<>();

	public void method_71469(String key, String value) {
		values.put(key, value);
	}

	public void method_71463(String key, double value) {
		values.put(key, value);
	}

	/**
	 * The codec is ignored and the object itself is kept, where the game encodes it.
	 */
	public <T> void method_71468(String key, Codec<T> codec, T value) {
		values.put(key, value);
	}

	public void method_71465(String key, int value) {
		values.put(key, value);
	}

	public void method_71472(String key, boolean value) {
		values.put(key, value);
	}
}
