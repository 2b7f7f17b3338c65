/*
 * Turns an item into a list of simulated harvest drops for the globe, and only block items produce
 * anything. class_2302 blocks are looted in a changed state, and class_2523 blocks give three
 * copies of themselves. Saplings give rolled logs and leaves from their tree config plus the
 * sapling. Any other block gives the loot of its default state at pos.
 */
package ovh.sad.growglobe;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2473;
import net.minecraft.class_2523;
import net.minecraft.class_2680;
import net.minecraft.class_2975;
import net.minecraft.class_3218;
import net.minecraft.class_3481;
import net.minecraft.class_4643;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

public class HarvestUtil {

    public static List<class_1799> harvestBlock(class_3218 world, class_1792 item, class_2338 pos) {
        List<class_1799> drops = new ArrayList<>();

        // Only block items can be harvested
        if (item instanceof class_1747 blockItem) {
            class_2248 block = blockItem.method_7711();
            class_2680 targetState = block.method_9564();
            // A block that provides block entities gets a fresh one for the loot roll, created in
            // the final drop call.
            class_2343 blockEntityProvider = (block instanceof class_2343) ? (class_2343) block : null;

            // Special handling for growable blocks to ensure they drop max items
            if (block instanceof class_2302 cropBlock) {
                // The state used for looting is built by method_9828 from method_9827 instead of
                // being the default state.
                targetState = cropBlock.method_9828(cropBlock.method_9827());
            } else if (block instanceof class_2523) {
                // For these plants, simulate a fully grown plant by dropping several copies
                int multiplier = 3;

                for (int i = 0; i < multiplier; i++) {
                    drops.add(new class_1799(block));
                }
                // No loot roll happens here; the three copies are the whole result.
                return drops;
            } else if (targetState.method_26164(class_3481.field_15462) && block instanceof class_2473 sapling) {
                // Resolve the tree feature from the sapling's generator
                var generator = sapling.field_11477;
                // The generator is asked with method_54087 first and with method_54086 only when
                // that gives null. If both give null, the result is just the sapling.
                var featureKey = generator.method_54087(world.field_9229, true);
                if (featureKey == null) {
                    featureKey = generator.method_54086(world.field_9229);
                }

                if (featureKey != null) {
                    var registry = world.method_30349().method_30530(class_7924.field_41239);
                    class_6880<class_2975<?, ?>> entry = registry.method_46747(featureKey);

                    // Only a class_4643 config carries the trunk and foliage providers read below.
                    // Any other config falls through to the sapling-only result.
                    if (entry.comp_349().comp_333() instanceof class_4643 config) {
                        // Pick the log and leaf states from the tree config
                        class_2680 trunkState = config.field_21288.method_23455(world.field_9229, pos);
                        class_2680 foliageState = config.field_29280.method_23455(world.field_9229, pos);

                        // Add logs
                        int trunkHeight = 5 + world.field_9229.method_43048(3); // Simulated height
                        // Rolls the trunk state's loot 5 to 7 times, since method_43048(3) gives 0
                        // to 2.
                        for (int i = 0; i < trunkHeight; i++) {
                            drops.addAll(class_2248.method_9562(trunkState, world, pos, null));
                        }

                        // Add leaves
                        int leafCount = 10 + world.field_9229.method_43048(10);
                        // Leaves are rolled 10 to 19 times, and each roll passes no block entity.
                        for (int i = 0; i < leafCount; i++) {
                            drops.addAll(class_2248.method_9562(foliageState, world, pos, null));
                        }
                        drops.add(new class_1799(sapling)); // Return the sapling itself
                        return drops; // Skip the standard block break drops
                    }
                }

                // Fallback if resolution fails: just return the sapling
                drops.add(new class_1799(sapling));
                return drops;
            }

            // The default path, also reached by class_2302 blocks with their changed state,
            // returns the loot of targetState at pos.
            drops.addAll(class_2248.method_9562(
                    targetState,
                    world,
                    pos,
                    blockEntityProvider != null ? blockEntityProvider.method_10123(pos, targetState) : null
            ));
        }

        // The list is empty for non-block items, so the globe's tick stores nothing for that
        // cycle.
        return drops;
    }
}
