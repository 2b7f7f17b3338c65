// Stand-in for Minecraft's Item and its Settings; it reads as its id in the item registry.
package net.minecraft;

public class class_1792 implements class_1935 {
    public class_1792(class_1793 settings) {}
    public class_1792 method_8389() { return this; }
    public String toString() { return "" + class_7923.field_41178.keySet().stream().filter(id -> class_7923.field_41178.get(id) == this).findAny().orElse(null); }

    public static class class_1793 {
        public class_1793 method_63686(class_5321<class_1792> key) { return this; }
        public class_1793 method_63685() { return this; }
    }
}
