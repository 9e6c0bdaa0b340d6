// Stand-in for Minecraft's server: only the world load that the mod's template mixin targets.
package net.minecraft.server;

public class MinecraftServer {
	// load world
	public void method_3735() {
		System.out.println("World loaded");
	}
}
