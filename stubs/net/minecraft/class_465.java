// Stand-in for Minecraft's HandledScreen: render draws the background, then the foreground.
package net.minecraft;

public abstract class class_465<T extends class_1703> {
    protected final T field_2797;
    protected final class_2561 field_22785;
    protected final class_327 field_22793 = new class_327();
    protected int field_2792, field_2779;
    public int field_22789, field_22790;

    protected class_465(T handler, class_1661 inventory, class_2561 title) {
        field_2797 = handler;
        field_22785 = title;
    }

    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);
    protected abstract void method_2388(class_332 context, int mouseX, int mouseY);
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) { context.calls.add("background"); }
    protected void method_2380(class_332 context, int mouseX, int mouseY) {}

    /**
     * Only the background, method_2389 and method_2388 run here, while Minecraft's render also
     * draws slots, items and tooltips.
     */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_25420(context, mouseX, mouseY, delta);
        method_2389(context, delta, mouseX, mouseY);
        method_2388(context, mouseX, mouseY);
    }
}
