// Stand-in for Minecraft's entity (intermediary class_1297): only what the mod and the game stand-in call.
package net.minecraft;

public class class_1297 {
	/**
	 * Seconds in this stub; Minecraft counts fire in ticks, 20 a second.
	 */
	public int fireSeconds;

	// set on fire for: a shorter fire does not put out a longer one
	public void method_5639(int seconds) {
		fireSeconds = Math.max(fireSeconds, seconds);
	}
}
