/*
 * Common mod entry point; at startup it only logs one greeting.
 */
package random.nari.fat1_19_3;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Fat1_19_3 implements ModInitializer {
	public static final String MOD_ID = "fat1_19_3";

	/**
	 * The logger is named after MOD_ID, so its output is tagged with the mod id.
	 */
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize(){
		LOGGER.info("Hello Fabric world!");
	}
}
