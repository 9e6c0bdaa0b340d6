// Stand-in for Minecraft's item stack (intermediary class_1799): only what the mod and the game stand-in call.
package net.minecraft;

public class class_1799 {
	private final class_1792 item;

	public class_1799(class_1792 item) {
		this.item = item;
	}

	// its item
	public class_1792 method_7909() {
		return item;
	}

	// is of item
	public boolean method_31574(class_1792 item) {
		return this.item == item;
	}
}
