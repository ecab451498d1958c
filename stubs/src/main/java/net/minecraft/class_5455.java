// Stand-in for Minecraft's DynamicRegistryManager: hands out the registries of data-driven content.
package net.minecraft;

public class class_5455 {
	public <T> class_2378<T> method_30530(class_5321<? extends class_2378<? extends T>> key) {
		return new class_2378<>();
	}
}
