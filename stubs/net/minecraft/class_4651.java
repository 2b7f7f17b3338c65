// Stand-in for Minecraft's BlockStateProvider.
package net.minecraft;

public interface class_4651 {
    class_2680 method_23455(class_5819 random, class_2338 pos);
}
