/*
 * Defines the machine block that owns a GrowGlobeBlockEntity. Placing the block creates the entity
 * through method_10123, and using the block on the server opens that entity's screen. method_31645
 * gives the server world a ticker that runs GrowGlobeBlockEntity.tick.
 */
package ovh.sad.growglobe;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

public class GrowGlobeBlock extends class_2237 {
    public GrowGlobeBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    public static final MapCodec<GrowGlobeBlock> CODEC = method_54094(GrowGlobeBlock::new);

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // Only the server looks up the entity and opens the screen, but both sides return
        // field_5812, so the click counts as handled on the client as well.
        if (!world.field_9236) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof GrowGlobeBlockEntity screenHandlerFactory) {
                player.method_17355(screenHandlerFactory);
            }
        }
        return class_1269.field_5812;
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }


    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new GrowGlobeBlockEntity(pos, state);
    }

    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // The client gets no ticker. On the server a ticker is returned only when the type is
        // GROW_GLOBE, which is what makes the cast to GrowGlobeBlockEntity hold.
        return world.field_9236 ? null : (type == GrowGlobeBlockEntities.GROW_GLOBE ? (blockWorld, blockPos, blockState, blockEntity) -> GrowGlobeBlockEntity.tick(blockWorld, blockPos, blockState, (GrowGlobeBlockEntity) blockEntity) : null);
    }
}
