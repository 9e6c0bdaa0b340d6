// Stand-in for Minecraft's items (intermediary class_1802): the torches the mod names, and a stick.
package net.minecraft;

public class class_1802 {
	public static final class_1792 field_8810 = new class_1792(); // torch
	public static final class_1792 field_22001 = new class_1792(); // soul torch
	public static final class_1792 field_8530 = new class_1792(); // redstone torch
	public static final class_1792 field_8600 = new class_1792(); // stick
}
