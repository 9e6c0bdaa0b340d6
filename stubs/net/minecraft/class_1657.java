// Stand-in for Minecraft's player (intermediary class_1657): only what the mod and the game stand-in call.
package net.minecraft;

public class class_1657 {
	private final class_1799 mainHandStack;

	public class_1657(class_1799 mainHandStack) {
		this.mainHandStack = mainHandStack;
	}

	// attack: the mod's mixins inject at its tail
	public void method_7324(class_1297 target) {
	}

	// stack in hand
	public class_1799 method_5998(class_1268 hand) {
		// The hand is ignored here; Minecraft gives the off-hand stack for the off hand.
		return mainHandStack;
	}
}
