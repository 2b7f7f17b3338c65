// Stand-in for Minecraft's PacketCodec: nothing crosses a network here.
package net.minecraft;

public interface class_9139<B, V> {}
