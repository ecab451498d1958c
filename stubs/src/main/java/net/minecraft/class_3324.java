// Stand-in for Minecraft's PlayerManager: players join into a world and leave through Fabric's DISCONNECT.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.server.MinecraftServer;

public class class_3324 {
	private final MinecraftServer server;
	private final List<class_3222> players = new ArrayList<>();

	public class_3324(MinecraftServer server) {
		this.server = server;
	}

	public List<class_3222> method_14571() {
		return players;
	}

	public class_3222 method_14602(UUID uuid) {
		return players.stream().filter(player -> player.method_5667().equals(uuid)).findFirst().orElse(null);
	}

	/**
	 * No Fabric INIT or JOIN event fires here, unlike a real login.
	 */
	public class_3222 join(class_3218 world) {
		class_3222 player = new class_3222(world);
		players.add(player);
		world.method_8649(player);
		return player;
	}

	public void leave(class_3222 player) {
		ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(player.field_13987, server);
		players.remove(player);
		player.method_31472();
	}
}
