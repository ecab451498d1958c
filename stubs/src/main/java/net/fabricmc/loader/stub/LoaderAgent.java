// Stand-in for Fabric Loader: a Java agent that reads every fabric.mod.json on the class path, weaves the mods'
// mixins into the game's classes with the real Mixin library as they load, then runs the main and client entrypoints.
package net.fabricmc.loader.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class LoaderAgent {
	public static void premain(String args, Instrumentation instrumentation) throws Exception {
		List<JsonObject> mods = new ArrayList<>();
		for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
			try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
				mods.add(new JsonParser().parse(reader).getAsJsonObject());
			}
		}

		MixinBootstrap.init();
		for (JsonObject mod : mods) {
			// Each entry is read with getAsString, so only plain strings work; the object form
			// that Fabric Loader accepts, with a config key, throws here.
			for (JsonElement config : array(mod, "mixins")) {
				Mixins.addConfiguration(config.getAsString());
			}
		}
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		instrumentation.addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain,
					byte[] bytes) {
				if (name == null || !name.startsWith("net/minecraft/")) {
					return null;
				}
				try {
					String className = name.replace('/', '.');
					return StandInMixinService.transformer.transformClassBytes(className, className, bytes);
				} catch (Throwable failure) {
					failure.printStackTrace();
					throw failure;
				}
			}
		});

		// Fabric Loader runs client entrypoints only on the client, but here both lists run every
		// time, main first. An initializer listed under either key is called through whichever
		// interface it implements.
		for (String entrypoint : List.of("main", "client")) {
			for (JsonObject mod : mods) {
				for (JsonElement className : array(mod.getAsJsonObject("entrypoints"), entrypoint)) {
					Object initializer = Class.forName(className.getAsString()).getConstructor().newInstance();
					if (initializer instanceof ModInitializer main) {
						main.onInitialize();
					} else {
						((ClientModInitializer) initializer).onInitializeClient();
					}
				}
			}
		}
	}

	private static JsonArray array(JsonObject object, String key) {
		return object != null && object.has(key) ? object.getAsJsonArray(key) : new JsonArray();
	}
}
