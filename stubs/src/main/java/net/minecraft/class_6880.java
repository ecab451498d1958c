// Stand-in for Minecraft's RegistryEntry: a reference to a registered value by its id.
package net.minecraft;

public record class_6880<T>(class_2960 id) {
}
