// Stand-in for Minecraft's dedicated server: two worlds and a player list; a tick ticks the worlds and the
// cooldowns, then fires Fabric's END_SERVER_TICK.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;

public class MinecraftServer {
	public final class_3218 overworld = new class_3218(this, class_1937.field_25179);
	public final class_3218 nether = new class_3218(this, class_1937.field_25180);
	public int ticks;
	private final class_3324 playerManager = new class_3324(this);

	public class_3324 method_3760() {
		return playerManager;
	}

	public void tick() {
		ticks++;
		overworld.tick();
		nether.tick();
		for (class_3222 player : playerManager.method_14571()) {
			player.method_7357().tick();
		}
		ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
	}
}
