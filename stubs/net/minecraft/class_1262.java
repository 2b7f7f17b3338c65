// Stand-in for Minecraft's Inventories: the non-empty stacks by slot.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1262 {
    /**
     * Slots outside the list throw here, while Minecraft's Inventories skips them.
     */
    @SuppressWarnings("unchecked")
    public static void method_5429(class_11368 view, class_2371<class_1799> stacks) {
        ((Map<Integer, class_1799>) view.values.getOrDefault("Items", Map.of())).forEach((slot, stack) -> stacks.set(slot, stack.method_7972()));
    }

    public static void method_5426(class_11372 view, class_2371<class_1799> stacks) {
        Map<Integer, class_1799> items = new HashMap<>();
        for (int slot = 0; slot < stacks.size(); slot++) {
            if (!stacks.get(slot).method_7960()) items.put(slot, stacks.get(slot).method_7972());
        }
        view.values.put("Items", items);
    }
}
