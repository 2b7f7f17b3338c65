// Stand-in for Minecraft's Block: its loot is one stack of its own item.
package net.minecraft;

import java.util.List;

public class class_2248 extends class_4970 implements class_1935 {
    class_1792 item;

    public class_2248(class_4970.class_2251 settings) { super(settings); }
    public class_2680 method_9564() { return new class_2680(this, 0); }
    public class_1792 method_8389() { return item; }

    public static List<class_1799> method_9562(class_2680 state, class_3218 world, class_2338 pos, class_2586 blockEntity) {
        return List.of(new class_1799(state.method_26204()));
    }
}
