// Stand-in for Minecraft's HandledScreens: a screen provider per menu type.
package net.minecraft;

public class class_3929 {
    private static final java.util.Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new java.util.HashMap<>();

    /**
     * A second provider for the same type replaces the first here, while Minecraft throws.
     */
    public static <M extends class_1703, U extends class_465<M>> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) {
        PROVIDERS.put(type, provider);
    }

    @SuppressWarnings("unchecked")
    public static <M extends class_1703> class_3930<M, ? extends class_465<M>> method_17540(class_3917<M> type) {
        return (class_3930<M, ? extends class_465<M>>) PROVIDERS.get(type);
    }

    public interface class_3930<M extends class_1703, U> {
        U create(M handler, class_1661 inventory, class_2561 title);
    }
}
