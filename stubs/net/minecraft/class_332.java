// Stand-in for Minecraft's DrawContext: keeps a readable record of each draw call.
package net.minecraft;

/**
 * Nothing is drawn: each call only appends a description to calls, unlike Minecraft's DrawContext,
 * which renders.
 */
public class class_332 {
    public final java.util.List<String> calls = new java.util.ArrayList<>();

    public void method_25290(String pipeline, class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        calls.add("texture " + texture + " at " + x + "," + y + " size " + width + "x" + height + " from " + u + "," + v);
    }

    public void method_70846(String pipeline, class_2960 sprite, int spriteWidth, int spriteHeight, int u, int v, int x, int y, int width, int height) {
        calls.add("sprite " + sprite + " at " + x + "," + y + " size " + width + "x" + height);
    }

    public void method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        method_51433(textRenderer, text.string(), x, y, color, shadow);
    }

    public void method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        if (color >>> 24 != 0) calls.add("text \"" + text + "\" at " + x + "," + y);
    }
}
