/*
 * Registers the grow globe block and then its block item under growglobe:growglobe, each built
 * with settings that carry its own registry key, and leaves GROW_GLOBE_BLOCK null until initialize
 * runs.
 */
package ovh.sad.growglobe;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class GrowGlobeBlocks {
    public static class_2248 GROW_GLOBE_BLOCK;

    public static void initialize() {
        // Since 1.21.2 a block or item must carry its registry key in its settings.
        class_2960 id = class_2960.method_60655(Growglobe.MOD_ID, "growglobe");
        class_5321<class_2248> key = class_5321.method_29179(class_7924.field_41254, id);
        // The block is registered and stored first because the item built below wraps
        // GROW_GLOBE_BLOCK.
        GROW_GLOBE_BLOCK = class_2378.method_10230(
                class_7923.field_41175,
                id,
                new GrowGlobeBlock(class_4970.class_2251.method_9637().method_63500(key).method_9632(2.0F).method_22488())
        );

        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, id);
        class_2378.method_10230(
                class_7923.field_41178,
                id,
                new class_1747(GROW_GLOBE_BLOCK, new class_1792.class_1793().method_63686(itemKey).method_63685())
        );
    }
}
