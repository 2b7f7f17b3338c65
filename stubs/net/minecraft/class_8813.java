// Stand-in for Minecraft's SaplingGenerator: its tree keys, either may be null; public as the access widener makes them.
package net.minecraft;

public record class_8813(class_5321<class_2975<?, ?>> tree, class_5321<class_2975<?, ?>> megaTree) {
    public class_5321<class_2975<?, ?>> method_54087(class_5819 random, boolean flowersNearby) { return tree; }
    public class_5321<class_2975<?, ?>> method_54086(class_5819 random) { return megaTree; }
}
