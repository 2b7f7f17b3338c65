// Stand-in for Minecraft's World: blocks, block entities and their tickers, dropped items.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    public final boolean field_9236;
    public final class_5819 field_9229 = new class_5819(0);
    public final List<class_1799> droppedItems = new java.util.ArrayList<>();
    private final class_5455 registries = new class_5455();
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();

    public class_1937(boolean isClient) { field_9236 = isClient; }
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
    /**
     * An unset position gives null here, unlike Minecraft, which gives an air state.
     */
    public class_2680 method_8320(class_2338 pos) { return states.get(pos); }
    public class_5455 method_30349() { return registries; }

    public void method_8501(class_2338 pos, class_2680 state) {
        states.put(pos, state);
        blockEntities.remove(pos);
        if (state.method_26204() instanceof class_2343 provider) {
            class_2586 blockEntity = provider.method_10123(pos, state);
            blockEntity.field_11863 = this;
            blockEntities.put(pos, blockEntity);
        }
    }

    /**
     * The move flag is ignored, and the state is dropped rather than set to air as in Minecraft.
     */
    public void method_8650(class_2338 pos, boolean move) {
        class_2586 blockEntity = blockEntities.remove(pos);
        if (blockEntity != null) blockEntity.method_66473(pos, states.get(pos));
        states.remove(pos);
    }

    public void method_18471() {
        for (class_2586 blockEntity : List.copyOf(blockEntities.values())) tick(blockEntity, blockEntity.method_11017());
    }

    @SuppressWarnings("unchecked")
    private <T extends class_2586> void tick(class_2586 blockEntity, class_2591<T> type) {
        class_2680 state = blockEntity.method_11010();
        class_5558<T> ticker = ((class_2343) state.method_26204()).method_31645(this, state, type);
        if (ticker != null) ticker.tick(this, blockEntity.field_11867, state, (T) blockEntity);
    }
}
