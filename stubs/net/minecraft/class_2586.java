// Stand-in for Minecraft's BlockEntity, with a host-side save and load.
package net.minecraft;

public class class_2586 {
    private final class_2591<?> type;
    private final class_2680 state;
    protected final class_2338 field_11867;
    protected class_1937 field_11863;
    public boolean dirty;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        this.field_11867 = pos;
        this.state = state;
    }

    public class_1937 method_10997() { return field_11863; }
    public class_2591<?> method_11017() { return type; }
    public class_2680 method_11010() { return state; }
    /**
     * This only sets a flag here, while Minecraft also tells the world to save the chunk.
     */
    public void method_5431() { dirty = true; }
    public void method_66473(class_2338 pos, class_2680 oldState) {}
    protected void method_11014(class_11368 view) {}
    protected void method_11007(class_11372 view) {}
    public void load(class_11368 view) { method_11014(view); }

    public class_11372 save() {
        class_11372 view = new class_11372();
        method_11007(view);
        return view;
    }
}
