// Stand-in for Minecraft's ScreenHandler: slots, and moving a stack into a range of them.
package net.minecraft;

public abstract class class_1703 {
    private final class_3917<?> type;
    public final java.util.List<class_1735> field_7761 = new java.util.ArrayList<>();

    protected class_1703(class_3917<?> type, int syncId) { this.type = type; }
    public class_3917<?> method_17358() { return type; }
    /**
     * Properties are dropped here, whereas Minecraft's ScreenHandler keeps them for syncing.
     */
    protected void method_17360(class_3913 properties) {}
    public abstract class_1799 method_7601(class_1657 player, int index);
    public abstract boolean method_7597(class_1657 player);

    protected class_1735 method_7621(class_1735 slot) {
        field_7761.add(slot);
        return slot;
    }

    // Tops up matching stacks in [start, end), then fills the first empty slot; from the end when told.
    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        int count = stack.method_7947();
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < end - start && !stack.method_7960(); i++) {
                class_1735 slot = field_7761.get(fromLast ? end - 1 - i : start + i);
                class_1799 held = slot.method_7677();
                if (pass == 0 && !held.method_7960() && held.method_7909() == stack.method_7909() && held.method_58657().equals(stack.method_58657())) {
                    int moved = Math.min(stack.method_7947(), held.method_7914() - held.method_7947());
                    held.method_7939(held.method_7947() + moved);
                    stack.method_7939(stack.method_7947() - moved);
                } else if (pass == 1 && held.method_7960()) {
                    // Puts the whole stack in without asking the slot, which Minecraft's
                    // insertItem checks through canInsert and the slot's limit.
                    slot.method_53512(stack.method_7972());
                    stack.method_7939(0);
                }
            }
        }
        return stack.method_7947() != count;
    }
}
