// Stand-in for Minecraft's WriteView, over the same map as the ReadView stand-in.
package net.minecraft;

public class class_11372 extends class_11368 {
    public void method_71466(String key, long value) { values.put(key, value); }
    public void method_71465(String key, int value) { values.put(key, value); }
}
