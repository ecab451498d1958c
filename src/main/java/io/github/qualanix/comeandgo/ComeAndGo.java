/*
 * Mod entry point. On initialization it registers items, entities, creative tabs and loot
 * modifiers in that order. It then hooks two server events into ActiveThrownMaceTracker: one
 * clears a player's entry when they disconnect, and the other calls enforceSelectedSlot for each
 * element reached through the server at the end of every tick.
 */
package io.github.qualanix.comeandgo;

import io.github.qualanix.comeandgo.registry.ModCreativeTabs;
import io.github.qualanix.comeandgo.registry.ModEntities;
import io.github.qualanix.comeandgo.registry.ModItems;
import io.github.qualanix.comeandgo.registry.ModLootModifiers;
import io.github.qualanix.comeandgo.throwing.ActiveThrownMaceTracker;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ComeAndGo implements ModInitializer {
	public static final String MOD_ID = "comeandgo";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		ModItems.register();
		ModEntities.register();
		ModCreativeTabs.register();
		ModLootModifiers.register();

		// Clears the tracker entry keyed by the disconnecting connection's owner, so state held
		// for that player does not stay behind after they leave.
		ServerPlayConnectionEvents.DISCONNECT.register((handler, server) ->
				ActiveThrownMaceTracker.clearOwner(handler.method_32311().method_5667()));

		// Runs after each server tick's work, so enforceSelectedSlot sees the state left by that
		// tick.
		ServerTickEvents.END_SERVER_TICK.register(server ->
				server.method_3760().method_14571().forEach(ActiveThrownMaceTracker::enforceSelectedSlot));

		LOGGER.info("Come and Go initialized.");
	}

	/**
	 * Builds a class_2960 in this mod's namespace, e.g. id("example") pairs "comeandgo" with
	 * "example".
	 */
	public static class_2960 id(String path) {
		return class_2960.method_60655(MOD_ID, path);
	}
}
