// Stand-in for Minecraft's EntityType: a factory, the dimensions and the loot table key.
package net.minecraft;

import java.util.Optional;

public class class_1299<T extends class_1297> {
	public static final class_1299<class_1309> field_25751 = class_1300.<class_1309>method_5903(class_1309::new,
			class_1311.field_6302).method_17687(0.6f, 1.95f).method_5905(vanilla("piglin_brute"));
	public static final class_1299<class_1560> ENDERMAN = class_1300.<class_1560>method_5903(class_1560::new,
			class_1311.field_6302).method_17687(0.6f, 2.9f).method_5905(vanilla("enderman"));
	public static final class_1299<class_1657> PLAYER = class_1300.<class_1657>method_5903(null,
			class_1311.field_17715).method_17687(0.6f, 1.8f).eyeHeight(1.62f).method_5905(vanilla("player"));
	final float width, height, eyeHeight;
	private final class_1300<T> builder;
	private final class_5321<class_1299<?>> key;

	private class_1299(class_1300<T> builder, class_5321<class_1299<?>> key) {
		this.builder = builder;
		this.key = key;
		width = builder.width;
		height = builder.height;
		eyeHeight = builder.eyeHeight;
	}

	private static class_5321<class_1299<?>> vanilla(String path) {
		return class_5321.vanilla(class_7924.field_41266, path);
	}

	public Optional<class_5321<class_52>> method_16351() {
		return Optional.of(class_5321.method_29179(class_7924.LOOT_TABLE,
				class_2960.method_60655(key.value().namespace(), "entities/" + key.value().path())));
	}

	public T create(class_1937 world) {
		return builder.factory.create(this, world);
	}

	public interface class_4049<T extends class_1297> {
		T create(class_1299<T> type, class_1937 world);
	}

	public static class class_1300<T extends class_1297> {
		private final class_4049<T> factory;
		private float width, height, eyeHeight;

		/**
		 * The spawn group is dropped here, where the game keeps it on the built type.
		 */
		private class_1300(class_4049<T> factory, class_1311 group) {
			this.factory = factory;
		}

		public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 group) {
			return new class_1300<>(factory, group);
		}

		public class_1300<T> method_17687(float width, float height) {
			this.width = width;
			this.height = height;
			eyeHeight = height * 0.85f;
			return this;
		}

		class_1300<T> eyeHeight(float eyeHeight) {
			this.eyeHeight = eyeHeight;
			return this;
		}

		/**
		 * This returns the builder without keeping the value, where the game stores it on the
		 * built type; method_27300 does the same.
		 */
		public class_1300<T> method_27299(int range) {
			return this;
		}

		public class_1300<T> method_27300(int interval) {
			return this;
		}

		public class_1299<T> method_5905(class_5321<class_1299<?>> key) {
			return new class_1299<>(this, key);
		}
	}
}
