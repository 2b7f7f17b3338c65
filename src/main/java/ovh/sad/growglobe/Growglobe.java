/*
 * Registers blocks, screen handlers and block entities in that order. The entity type needs the
 * block to exist already.
 */
package ovh.sad.growglobe;

import net.fabricmc.api.ModInitializer;

public class Growglobe implements ModInitializer {
    public static String MOD_ID = "growglobe";
    @Override
    public void onInitialize() {
        GrowGlobeBlocks.initialize();
        GrowGlobeScreenHandlers.register();
        GrowGlobeBlockEntities.register();
    }
}
