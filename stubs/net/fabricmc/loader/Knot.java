// Stand-in for Fabric Loader: starts this one mod. Reads fabric.mod.json, starts Mixin with
// MixinServiceKnot, adds the mod's mixin configs on the client side, defines the game's and the
// mod's classes through Mixin's transformer, calls the "main" then "client" entrypoints and
// starts the game stand-in, net.minecraft.client.main.Main, with the same arguments.
package net.fabricmc.loader;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class Knot {
	static IMixinTransformer transformer;

	static final ClassLoader LOADER = new ClassLoader(Knot.class.getClassLoader()) {
		@Override
		protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
			if (!name.startsWith("net.minecraft.") && !name.startsWith("random.nari.")) {
				return super.loadClass(name, resolve);
			}
			synchronized (getClassLoadingLock(name)) {
				Class<?> loaded = findLoadedClass(name);
				if (loaded == null) {
					byte[] bytes = transformer.transformClassBytes(name, name, classBytes(name));
					loaded = defineClass(name, bytes, 0, bytes.length);
				}
				return loaded;
			}
		}
	};

	static byte[] classBytes(String name) throws ClassNotFoundException {
		try (InputStream in = Knot.class.getClassLoader().getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null) {
				throw new ClassNotFoundException(name);
			}
			return in.readAllBytes();
		} catch (IOException e) {
			throw new ClassNotFoundException(name, e);
		}
	}

	public static void main(String[] args) throws Exception {
		JsonObject mod = new JsonParser().parse(new InputStreamReader(
				LOADER.getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)).getAsJsonObject();

		MixinBootstrap.init();
		for (JsonElement config : array(mod, "mixins")) {
			// Only the config name is read from an object entry and its environment key is
			// ignored, so every config is applied, whereas Fabric Loader applies a config only in
			// the environment it lists.
			Mixins.addConfiguration(config.isJsonObject() ? config.getAsJsonObject().get("config").getAsString() : config.getAsString());
		}
		// The side is always client in this stub, whereas Fabric Loader sets it from whether the
		// game was started as client or server.
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		transformer = MixinServiceKnot.transformer();
		Thread.currentThread().setContextClassLoader(LOADER);

		JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
		for (JsonElement entrypoint : array(entrypoints, "main")) {
			((ModInitializer) create(entrypoint)).onInitialize();
		}
		for (JsonElement entrypoint : array(entrypoints, "client")) {
			((ClientModInitializer) create(entrypoint)).onInitializeClient();
		}
		LOADER.loadClass("net.minecraft.client.main.Main").getMethod("main", String[].class).invoke(null, (Object) args);
	}

	static JsonArray array(JsonObject object, String key) {
		return object != null && object.has(key) ? object.getAsJsonArray(key) : new JsonArray();
	}

	static Object create(JsonElement entrypoint) throws Exception {
		return LOADER.loadClass(entrypoint.getAsString()).getConstructor().newInstance();
	}
}
