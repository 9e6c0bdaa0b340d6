/*
 * Runs the mod once for all tests through the Knot launcher with four item names and captures
 * everything it prints. The tests then check three things: each item's burn line, that the mod's
 * start-up log comes before the world load, and how many mixin handler methods were merged into
 * the two target classes.
 */
package random.nari.fat1_19_3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import net.fabricmc.loader.Knot;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// Mixin starts once in a JVM: the mod is started once, as the README starts it, and its output read
class Fat1_19_3Test {
	static String output;
	static ClassLoader gameLoader;

	@BeforeAll
	static void start() throws Exception {
		// Both streams go to one buffer so that log lines and game prints keep their relative
		// order, which the start-up test depends on. The finally block restores the streams even
		// when the launch throws.
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		System.setErr(new PrintStream(printed, true));
		try {
			Knot.main(new String[] {"torch", "soul_torch", "redstone_torch", "stick"});
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		output = printed.toString();
		// Knot.main leaves its class-defining loader as the context loader, and the transformed
		// classes exist only in that loader, so handlers must look them up there.
		gameLoader = Thread.currentThread().getContextClassLoader();
	}

	@Test
	void torchesSetTheTargetOnFire() {
		assertTrue(output.contains("\ntorch: burns for 4 s\n"), output);
		assertTrue(output.contains("\nsoul_torch: burns for 8 s\n"), output);
		assertTrue(output.contains("\nredstone_torch: burns for 4 s\n"), output);
		assertTrue(output.contains("\nstick: does not burn\n"), output);
	}

	@Test
	void startUpLogsBeforeTheWorldLoads() {
		int logged = output.indexOf("fat1_19_3 - Hello Fabric world!");
		// logged >= 0 rules out a missing log line; if "World loaded" is missing, indexOf gives -1
		// and the check fails too.
		assertTrue(logged >= 0 && logged < output.indexOf("World loaded"), output);
	}

	@Test
	void everyMixinConfigIsApplied() throws Exception {
		assertEquals(11, handlers("net.minecraft.class_1657", "$fire_aspect_torch"));
		assertEquals(1, handlers("net.minecraft.server.MinecraftServer", "$init"));
	}

	/**
	 * Counts declared methods whose names start with handler$ and end with the given suffix.
	 * Passing false to Class.forName skips running the class's static initializer.
	 */
	static long handlers(String target, String name) throws Exception {
		return Arrays.stream(Class.forName(target, false, gameLoader).getDeclaredMethods())
				.filter(method -> method.getName().startsWith("handler$") && method.getName().endsWith(name)).count();
	}
}
