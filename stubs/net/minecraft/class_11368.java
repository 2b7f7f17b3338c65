// Stand-in for Minecraft's ReadView: one map of keys to values stands in for NBT.
package net.minecraft;

public class class_11368 {
    public final java.util.Map<String, Object> values = new java.util.HashMap<>();

    public long method_71425(String key, long fallback) { return (Long) values.getOrDefault(key, fallback); }
    public int method_71424(String key, int fallback) { return (Integer) values.getOrDefault(key, fallback); }
}
