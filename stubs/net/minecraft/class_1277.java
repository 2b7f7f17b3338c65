// Stand-in for Minecraft's SimpleInventory.
package net.minecraft;

public class class_1277 implements class_1263 {
    private final class_2371<class_1799> stacks;

    public class_1277(int size) { stacks = class_2371.method_10213(size, class_1799.field_8037); }
    public class_2371<class_1799> method_54454() { return stacks; }
    public int method_5439() { return stacks.size(); }
    public boolean method_5442() { return stacks.stream().allMatch(class_1799::method_7960); }
    public class_1799 method_5438(int slot) { return stacks.get(slot); }
    public class_1799 method_5441(int slot) { return stacks.set(slot, class_1799.field_8037); }
    /**
     * Unlike SimpleInventory, this neither caps the count nor calls markDirty.
     */
    public void method_5447(int slot, class_1799 stack) { stacks.set(slot, stack); }
    public boolean method_5443(class_1657 player) { return true; }
    public void method_5448() { stacks.replaceAll(stack -> class_1799.field_8037); }

    /**
     * Unlike SimpleInventory, this never calls markDirty.
     */
    public class_1799 method_5434(int slot, int amount) {
        class_1799 stack = stacks.get(slot), taken = stack.method_7972();
        taken.method_7939(Math.min(amount, stack.method_7947()));
        stack.method_7939(stack.method_7947() - taken.method_7947());
        return taken;
    }
}
