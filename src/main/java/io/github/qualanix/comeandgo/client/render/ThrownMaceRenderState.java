/*
 * Client-only render state extending class_10072 with one extra integer field, age.
 */
package io.github.qualanix.comeandgo.client.render;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10072;

@Environment(EnvType.CLIENT)
public class ThrownMaceRenderState extends class_10072 {
	public int age;
}
