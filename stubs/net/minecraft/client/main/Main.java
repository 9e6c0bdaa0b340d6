// Stand-in for the game: loads the world, then for each item named, a player holding it
// in the main hand attacks a new entity, and prints how long that entity burns.
package net.minecraft.client.main;

import java.util.Map;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.server.MinecraftServer;

public class Main {
	public static void main(String[] args) {
		new MinecraftServer().method_3735();
		Map<String, class_1792> items = Map.of("torch", class_1802.field_8810, "soul_torch", class_1802.field_22001,
				"redstone_torch", class_1802.field_8530, "stick", class_1802.field_8600);
		for (String name : args) {
			class_1297 target = new class_1297();
			new class_1657(new class_1799(items.get(name))).method_7324(target);
			System.out.println(name + (target.fireSeconds > 0 ? ": burns for " + target.fireSeconds + " s" : ": does not burn"));
		}
	}
}
