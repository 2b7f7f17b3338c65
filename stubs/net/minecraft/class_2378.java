// Stand-in for Minecraft's Registry: entries by identifier.
package net.minecraft;

public class class_2378<T> extends java.util.HashMap<class_2960, T> {
    /**
     * A repeated id silently replaces the entry here, while Minecraft throws.
     */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        registry.put(id, entry);
        return entry;
    }

    public class_6880<T> method_46747(class_5321<T> key) {
        T value = get(key.id());
        if (value == null) throw new IllegalStateException("Missing key " + key.id());
        return new class_6880<>(value);
    }
}
