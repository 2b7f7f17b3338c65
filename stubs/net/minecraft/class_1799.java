// Stand-in for Minecraft's ItemStack: an item, a count up to 64, and enchantments.
package net.minecraft;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;
    public class_9304 enchantments = new class_9304(java.util.Map.of());

    public class_1799(class_1935 item) { this(item, 1); }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public boolean method_7960() { return item == null || count <= 0; }
    public class_1792 method_7909() { return item; }
    public int method_7947() { return count; }
    public void method_7939(int count) { this.count = count; }
    /**
     * This is always 64 here, while Minecraft's ItemStack takes the limit from its item.
     */
    public int method_7914() { return 64; }
    public boolean method_7942() { return !enchantments.levels().isEmpty(); }
    public class_9304 method_58657() { return enchantments; }
    public String toString() { return method_7960() ? "empty" : count + " " + item; }

    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item, count);
        copy.enchantments = enchantments;
        return copy;
    }
}
