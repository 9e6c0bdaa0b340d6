// Stand-in for Minecraft's hand (intermediary class_1268).
package net.minecraft;

public enum class_1268 {
	/**
	 * Minecraft's hand enum also has the off hand.
	 */
	field_5808
}
