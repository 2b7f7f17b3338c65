// Stand-in for Minecraft's ItemEnchantmentsComponent: enchantment levels by name.
package net.minecraft;

public record class_9304(java.util.Map<String, Integer> levels) {}
