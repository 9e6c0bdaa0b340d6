/*
 * Client-only entry point, marked for the client environment; its startup hook runs no code.
 */
package random.nari.fat1_19_3.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class Fat1_19_3Client implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
