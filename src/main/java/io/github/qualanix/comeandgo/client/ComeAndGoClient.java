/*
 * Client-only entry point that registers ThrownMaceRenderer's constructor as the renderer factory
 * for the THROWN_MACE entity type.
 */
package io.github.qualanix.comeandgo.client;

import io.github.qualanix.comeandgo.client.render.ThrownMaceRenderer;
import io.github.qualanix.comeandgo.registry.ModEntities;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

@Environment(EnvType.CLIENT)
public final class ComeAndGoClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		EntityRendererRegistry.register(ModEntities.THROWN_MACE, ThrownMaceRenderer::new);
	}
}
