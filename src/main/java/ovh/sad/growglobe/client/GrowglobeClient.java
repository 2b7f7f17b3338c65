/*
 * Registers the grow globe's client-side hooks at client start-up. These are a render layer for
 * the block and a screen factory that builds a GrowGlobeScreen for the GROW_GLOBE handler type.
 * The third is the block entity renderer that draws the globe's displayed item.
 */
package ovh.sad.growglobe.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap;
import net.minecraft.class_11515;
import net.minecraft.class_3929;
import net.minecraft.class_5616;

import ovh.sad.growglobe.GrowGlobeBlockEntities;
import ovh.sad.growglobe.GrowGlobeBlocks;
import ovh.sad.growglobe.GrowGlobeScreenHandlers;

@Environment(EnvType.CLIENT)
public class GrowglobeClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		BlockRenderLayerMap.putBlock(GrowGlobeBlocks.GROW_GLOBE_BLOCK, class_11515.field_60925);
		class_3929.method_17542(GrowGlobeScreenHandlers.GROW_GLOBE, (handler, inventory, title) -> new GrowGlobeScreen(handler, inventory, title));
		class_5616.method_32144(GrowGlobeBlockEntities.GROW_GLOBE, GrowGlobeBlockEntityRenderer::new);
	}
}
