// Stand-in for Fabric API's BlockApiLookup: finds an API through the block entity at a position.
package net.fabricmc.fabric.api.lookup.v1.block;

import java.util.function.BiFunction;
import net.minecraft.*;

public class BlockApiLookup<A, C> {
    private final java.util.Map<class_2591<?>, BiFunction<class_2586, C, A>> providers = new java.util.HashMap<>();

    @SafeVarargs
    @SuppressWarnings("unchecked")
    public final <T extends class_2586> void registerForBlockEntity(BiFunction<? super T, C, A> provider, class_2591<T>... types) {
        for (class_2591<T> type : types) providers.put(type, (blockEntity, context) -> provider.apply((T) blockEntity, context));
    }

    public A find(class_1937 world, class_2338 pos, C context) {
        class_2586 blockEntity = world.method_8321(pos);
        // Only block entity types are looked up here. Fabric also consults block and fallback
        // providers.
        var provider = blockEntity == null ? null : providers.get(blockEntity.method_11017());
        return provider == null ? null : provider.apply(blockEntity, context);
    }
}
