/*
 * Client-only entry point that writes one log line through the shared logger when the client side
 * initializes.
 */
package garvato;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ScytheOfDeadClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ScytheOfDead.LOGGER.info("Scythe Of Dead Mod Client Initializer loaded.");
    }
}
