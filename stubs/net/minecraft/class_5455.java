// Stand-in for Minecraft's DynamicRegistryManager: a world's registries by key.
package net.minecraft;

public class class_5455 extends java.util.HashMap<class_5321<?>, class_2378<?>> {
    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        return (class_2378<E>) computeIfAbsent(key, k -> new class_2378<>());
    }
}
