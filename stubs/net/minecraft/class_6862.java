// Stand-in for Minecraft's TagKey: a set of entries that the host fills.
package net.minecraft;

public class class_6862<T> extends java.util.HashSet<T> {}
