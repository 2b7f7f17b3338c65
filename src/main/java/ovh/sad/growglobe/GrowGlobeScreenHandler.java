/*
 * Builds the globe's menu from nine output slots, the tool slot and the player's 36 slots, added
 * in that order. That order fixes the indices: 0 to 8 are outputs, 9 is the tool slot, 10 to 36
 * are the main inventory and 37 to 45 are the hotbar. Shift-clicks move stacks between these
 * ranges. The getters read the four ints the block entity writes into the delegate.
 */
package ovh.sad.growglobe;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3913;
import net.minecraft.class_3917;

public class GrowGlobeScreenHandler extends class_1703 {

    private final class_1263 inventory;
    private final class_3913 propertyDelegate;

    public GrowGlobeScreenHandler(int syncId, class_1661 playerInv, class_1263 inventory, class_3913 propertyDelegate) {
        super(GrowGlobeScreenHandlers.GROW_GLOBE, syncId);

        this.inventory = inventory;
        this.propertyDelegate = propertyDelegate;

        // Registering the delegate is what carries its four values to the client.
        this.method_17360(propertyDelegate);

        // --- Machine output slots (3x3) ---
        int startX = 81;
        int startY = 15;

        // Slot i sits at column i mod 3 and row i / 3 on an 18-pixel grid. For example, slot 4
        // lands at (99, 33).
        int[][] machinePositions = {
                {startX, startY}, {startX + 18, startY}, {startX + 36, startY},
                {startX, startY + 18}, {startX + 18, startY + 18}, {startX + 36, startY + 18},
                {startX, startY + 36}, {startX + 18, startY + 36}, {startX + 36, startY + 36}
        };

        for (int i = 0; i < 9; i++) {
            this.method_7621(new class_1735(inventory, i, machinePositions[i][0], machinePositions[i][1]));
        }

        // --- Tool input slot ---
        this.method_7621(new class_1735(inventory, 9, 38, 33));

        // --- Player inventory ---
        int playerStartY = startY + 65;

        // Main inventory
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                // Player slots 9 to 35 fill the main rows. For example, i = 2 and j = 8 gives slot
                // 35 at (152, 116).
                this.method_7621(new class_1735(playerInv, j + i * 9 + 9, 8 + j * 18, playerStartY + i * 18));
            }
        }

        // Hotbar (Pushed down by 58 relative to main inventory start)
        for (int i = 0; i < 9; ++i) {
            this.method_7621(new class_1735(playerInv, i, 8 + i * 18, playerStartY + 58));
        }
    }

    @Override
    public class_3917<GrowGlobeScreenHandler> method_17358() {
        return GrowGlobeScreenHandlers.GROW_GLOBE;
    }

    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        class_1799 newStack = class_1799.field_8037;
        // An out-of-range index yields no slot, and the method then returns the empty stack.
        class_1735 slot = index < this.field_7761.size() ? this.field_7761.get(index) : null;

        if (slot != null && slot.method_7681()) {
            class_1799 originalStack = slot.method_7677();
            // The copy taken before moving is returned. Returning the empty stack instead means
            // nothing could move.
            newStack = originalStack.method_7972();

            int machineSlotCount = 10; // 9 inventory + 1 tool input
            int playerInvStart = machineSlotCount;
            int playerInvEnd = playerInvStart + 27;
            int hotbarStart = playerInvEnd;
            int hotbarEnd = hotbarStart + 9;

            // From machine to player
            if (index < machineSlotCount) {
                // Machine slots send stacks to the whole player range 10 to 46, filling from the
                // end.
                if (!this.method_7616(originalStack, playerInvStart, hotbarEnd, true)) {
                    return class_1799.field_8037;
                }
            }
            // From player to machine: first try the tool slot if applicable
            else if (index >= playerInvStart && index < playerInvEnd) {
                // Range 9 to 10 is only the tool slot. Main-inventory items try it first and
                // otherwise go to the hotbar, 37 to 46.
                if (!this.method_7616(originalStack, 9, 10, false)) { // Try tool slot
                    if (!this.method_7616(originalStack, playerInvEnd, hotbarEnd, false)) { // Otherwise move to hotbar
                        return class_1799.field_8037;
                    }
                }
            }
            // From hotbar to machine
            else if (index >= hotbarStart && index < hotbarEnd) {
                // Hotbar items likewise try the tool slot first and then the main inventory, 10 to
                // 37.
                if (!this.method_7616(originalStack, 9, 10, false)) {
                    if (!this.method_7616(originalStack, playerInvStart, playerInvEnd, false)) {
                        return class_1799.field_8037;
                    }
                }
            }
            else {
                return class_1799.field_8037;
            }

            // A fully moved stack leaves the slot empty, and a partly moved one marks the slot
            // changed.
            if (originalStack.method_7960()) {
                slot.method_53512(class_1799.field_8037);
            } else {
                slot.method_7668();
            }
        }

        return newStack;
    }
    @Override
    public boolean method_7597(class_1657 player) {
        return true;
    }

    public int getEnergy() {
        return this.propertyDelegate.method_17390(0);
    }

    public int getMaxEnergy() {
        return this.propertyDelegate.method_17390(1);
    }

    public int getProgress() {
        return this.propertyDelegate.method_17390(2);
    }

    public int getMaxProgress() {
        return this.propertyDelegate.method_17390(3);
    }
}
