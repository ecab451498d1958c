// Stand-in for Minecraft's DamageSources: like the game, it refuses a damage type that no data file defines.
package net.minecraft;

public class class_8109 {
	public class_1282 method_48797(class_5321<class_8110> type, class_1297 source, class_1297 attacker) {
		class_2960 id = type.value();
		if (ClassLoader.getSystemResource("data/" + id.namespace() + "/damage_type/" + id.path() + ".json") == null) {
			throw new IllegalStateException("Missing damage type " + id);
		}
		return new class_1282(type, source, attacker);
	}
}
