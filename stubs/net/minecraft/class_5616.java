// Stand-in for Minecraft's BlockEntityRendererFactories: a renderer factory per block-entity type.
package net.minecraft;

public class class_5616 {
    private static final java.util.Map<class_2591<?>, class_5614<?>> FACTORIES = new java.util.HashMap<>();

    public static <T extends class_2586> void method_32144(class_2591<? extends T> type, class_5614<T> factory) {
        FACTORIES.put(type, factory);
    }

    /**
     * Lookup only this stub has; an unregistered type gives null.
     */
    @SuppressWarnings("unchecked")
    public static <T extends class_2586> class_5614<T> get(class_2591<T> type) { return (class_5614<T>) FACTORIES.get(type); }
}
