// Stand-in for Fabric API's BlockRenderLayerMap: the render layer of each block.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.class_11515;
import net.minecraft.class_2248;

public class BlockRenderLayerMap {
    public static final java.util.Map<class_2248, class_11515> LAYERS = new java.util.HashMap<>();

    public static void putBlock(class_2248 block, class_11515 layer) { LAYERS.put(block, layer); }
}
