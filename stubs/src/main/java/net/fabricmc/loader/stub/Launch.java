// Stand-in for the game's start, run under the loader agent: a server with one world, a player holding a vanilla
// mace who faces a piglin brute six blocks ahead and right-clicks once; the server ticks until the mace is back.
package net.fabricmc.loader.stub;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public final class Launch {
	public static void main(String[] args) {
		MinecraftServer server = new MinecraftServer();
		class_3218 world = server.overworld;
		class_3222 player = server.method_3760().join(world);
		player.look = new class_243(1, 0, 0);
		player.onGround = true;
		player.method_31548().method_5447(0, new class_1799(class_1802.field_49814, 1));
		class_1309 brute = class_1299.field_25751.create(world);
		brute.method_5814(6, 0, 0);
		world.method_8649(brute);

		System.out.println("use: " + class_1802.field_49814.method_7836(world, player, class_1268.field_5808));
		class_1297 mace = world.entities.get(world.entities.size() - 1);
		float health = brute.method_6032();
		while (!mace.method_31481() && server.ticks < 400) {
			server.tick();
			if (brute.method_6032() < health) {
				System.out.printf("hit the piglin brute for %.2f damage, its health now %.2f%n",
						health - brute.method_6032(), brute.method_6032());
				health = brute.method_6032();
			}
		}
		class_1799 stack = player.method_6047();
		System.out.println("mace durability: " + (stack.method_7936() - stack.method_7919()) + "/" + stack.method_7936());
		System.out.println("mace on cooldown: " + player.method_7357().method_7904(stack));
		System.out.println(mace.method_31481() ? "mace back on tick " + server.ticks : "mace not back");
	}
}
