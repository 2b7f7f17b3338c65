/*
 * Runs the machine. Each server tick, tick pulls energy from neighbouring storages and copies
 * energy and progress into a four-value delegate that GrowGlobeScreenHandler reads. While slot 9
 * holds an item, it also spends energy to advance progress. When progress reaches MAX_PROGRESS,
 * HarvestUtil supplies the drops for that item, and they are merged into slots 0 to 8. The
 * ten-slot inventory is shared by the menu, the sided-inventory methods and save and load.
 */
package ovh.sad.growglobe;

import java.util.List;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1262;
import net.minecraft.class_1264;
import net.minecraft.class_1277;
import net.minecraft.class_1278;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3913;
import net.minecraft.class_3919;

import org.jetbrains.annotations.Nullable;

import team.reborn.energy.api.EnergyStorage;
import team.reborn.energy.api.base.SimpleEnergyStorage;

public class GrowGlobeBlockEntity extends class_2586
        implements ExtendedScreenHandlerFactory<class_2338>, class_1278 {

    public static final long CAPACITY = 10_000;
    public static final long MAX_INSERT = 200;
    public static final long MAX_EXTRACT = 0;

    /**
     * onFinalCommit marks the entity changed when a transaction that touched this storage commits,
     * so the new amount gets saved.
     */
    public final SimpleEnergyStorage energyStorage = new SimpleEnergyStorage(CAPACITY, MAX_INSERT, MAX_EXTRACT) {
        @Override
        protected void onFinalCommit() {
            method_5431();
        }
    };

    /**
     * Slots 0 to 8 hold output and slot 9 holds the item being harvested.
     */
    private final class_1277 inventory = new class_1277(10);

    private final class_3913 propertyDelegate;
    private int progress = 0;
    private static final int MAX_PROGRESS = 80;
    private static final int ENERGY_PER_TICK = 65;


    public GrowGlobeBlockEntity(class_2338 pos, class_2680 state) {
        super(GrowGlobeBlockEntities.GROW_GLOBE, pos, state);
        // Four synced ints, written by tick: 0 is energy, 1 is capacity, 2 is progress and 3 is
        // MAX_PROGRESS.
        this.propertyDelegate = new class_3919(4);
    }

    @Override
    public void method_66473(class_2338 pos, class_2680 oldState) {
        // When the block is replaced and a world is attached, the inventory contents are scattered
        // at pos.
        if (field_11863 != null) {
            class_1264.method_5451(field_11863, pos, inventory);
        }
    }

    private static final int[] INPUT_SLOTS = {9};
    private static final int[] OUTPUT_SLOTS = {0, 1, 2, 3, 4, 5, 6, 7, 8};

    @Override
    public int[] method_5494(class_2350 side) {
        // Only the top face (slot 9) and the bottom face (slots 0 to 8) expose slots; other faces
        // get none.
        if (side == class_2350.field_11036) return INPUT_SLOTS;
        if (side == class_2350.field_11033) return OUTPUT_SLOTS;
        return new int[0];
    }


    public static void tick(class_1937 world, class_2338 pos, class_2680 state, GrowGlobeBlockEntity blockEntity) {
        if (world.field_9236) return;


        for (class_2350 dir : class_2350.values()) {
            // null-safe find
            @Nullable EnergyStorage adjacent = EnergyStorage.SIDED.find(world, pos.method_10093(dir), dir.method_10153());
            if (adjacent != null) {
                try (Transaction tx = Transaction.openOuter()) {
                    // The request is capped at 50 per neighbour and at the free space. For
                    // example, with amount 9980 the request is 20.
                    long moved = adjacent.extract(Math.max(0, Math.min(50, CAPACITY - blockEntity.energyStorage.amount)), tx);
                    long inserted = blockEntity.energyStorage.insert(moved, tx);
                    // Without a commit the transaction closes and rolls back, so the neighbour
                    // keeps its energy when nothing was inserted.
                    if (inserted > 0) tx.commit();
                }
            }
        }

        // Sync values to client for the GUI
        blockEntity.propertyDelegate.method_17391(0, (int) Math.min(Integer.MAX_VALUE, blockEntity.energyStorage.amount));
        // Amount and capacity are longs clamped to Integer.MAX_VALUE because the delegate holds
        // ints.
        blockEntity.propertyDelegate.method_17391(1, (int) Math.min(Integer.MAX_VALUE, blockEntity.energyStorage.capacity));
        blockEntity.propertyDelegate.method_17391(2, blockEntity.progress);
        blockEntity.propertyDelegate.method_17391(3, MAX_PROGRESS);

        // Syncing runs before this check, so the GUI still updates while the tool slot is empty.
        // Emptying slot 9 resets progress to 0.
        class_1799 input = blockEntity.inventory.method_5438(9);
        if (input.method_7960()) {
            blockEntity.progress = 0;
            return;
        }

        // Below 65 stored energy nothing more happens and progress keeps its value. At 65 per tick
        // over 80 ticks, one harvest costs 5200 energy.
        if (blockEntity.energyStorage.amount >= ENERGY_PER_TICK) {
            blockEntity.energyStorage.amount -= ENERGY_PER_TICK;
            blockEntity.progress++;

            if (blockEntity.progress >= MAX_PROGRESS) {
                blockEntity.progress = 0;

                // Get the item from the tool slot
                class_1792 toolItem = input.method_7909();

                // Simulate harvesting at a fixed position
                List<class_1799> drops = HarvestUtil.harvestBlock((class_3218) world, toolItem, new class_2338(0, 200, 0));

                // Stack items into output slots 0-8
                // Ensure we don't update the input tool slot (9) automatically
                for (class_1799 drop : drops) {
                    // Each drop goes whole into the first empty slot, or tops up combinable stacks
                    // from slot 0 upward. For example, a slot holding 60 with limit 64 and a drop
                    // of 10 moves 4, and the loop continues with 6. Whatever is left after slot 8
                    // is not stored.
                    for (int i = 0; i <= 8 && !drop.method_7960(); i++) {
                        class_1799 slot = blockEntity.inventory.method_5438(i);
                        if (slot.method_7960()) {
                            // The drop stack object itself is placed into the empty slot, and the
                            // search ends for this drop.
                            blockEntity.inventory.method_5447(i, drop);
                            break;
                        } else if (canCombine(slot, drop)) {
                            int limit = slot.method_7914();
                            int amountToMove = Math.min(limit - slot.method_7947(), drop.method_7947());
                            drop.method_7939(drop.method_7947() - amountToMove);
                            slot.method_7939(slot.method_7947() + amountToMove);
                            blockEntity.inventory.method_5447(i, slot);
                        }
                    }
                }

                // Marks the entity changed so the new output and the reset progress are saved.
                blockEntity.method_5431();
            }
        }
    }

    /**
     * Two stacks combine only when they have the same item and agree on method_7942. When
     * method_7942 is true they must also match on method_58657. The existing stack a must still be
     * below its limit.
     */
    private static boolean canCombine(class_1799 a, class_1799 b) {
        if (a.method_7909() != b.method_7909()) return false;
        if (a.method_7942() != b.method_7942()) return false;
        if (a.method_7942() && !a.method_58657().equals(b.method_58657())) return false;
        return a.method_7947() < a.method_7914();
    }

    public class_3913 getPropertyDelegate() {
        return propertyDelegate;
    }

    public class_2561 method_5476() {
        return class_2561.method_43470("Grow Globe");
    }

    @Override
    public boolean method_5492(int slot, class_1799 stack, @Nullable class_2350 dir) {
        // Only slot 9 accepts insertion, and only from the top. A null direction returns false.
        return dir == class_2350.field_11036 && slot == 9;
    }

    @Override
    public boolean method_5493(int slot, class_1799 stack, class_2350 dir) {
        return dir == class_2350.field_11033 && slot >= 0 && slot <= 8;
    }

    @Nullable
    @Override
    public class_1703 createMenu(int syncId, class_1661 inv, class_1657 player) {
        // The menu shares this entity's inventory and delegate, so actions in the screen act on
        // the machine directly.
        return new GrowGlobeScreenHandler(syncId, inv, inventory, propertyDelegate);
    }

    public class_1277 getInventory() {
        return inventory;
    }

    @Override
    protected void method_11014(class_11368 view) {
        // Missing keys load as 0 energy and 0 progress.
        this.energyStorage.amount = view.method_71425("Energy", 0L);
        this.progress = view.method_71424("Progress", 0);
        class_2371<class_1799> list = this.inventory.method_54454();
        // Stacks are read into the inventory's backing list, and then each slot is set again
        // through method_5447.
        class_1262.method_5429(view, list);

        for (int i = 0; i < list.size(); i++) {
            this.inventory.method_5447(i, list.get(i));
        }
    }

    @Override
    protected void method_11007(class_11372 view) {
        view.method_71466("Energy", this.energyStorage.amount);
        view.method_71465("Progress", this.progress);
        class_1262.method_5426(view, this.inventory.method_54454());
    }

    @Override
    public class_2338 getScreenOpeningData(class_3222 player) {
        // The block position is sent to the client, where GrowGlobeScreenHandlers uses it to find
        // this entity.
        return field_11867;
    }

    /**
     * The sided-inventory methods below forward to the shared inventory.
     */
    @Override
    public int method_5439() {
        return inventory.method_5439();
    }

    @Override
    public boolean method_5442() {
        return inventory.method_5442();
    }

    @Override
    public class_1799 method_5438(int slot) {
        return inventory.method_5438(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        return inventory.method_5434(slot, amount);
    }

    @Override
    public class_1799 method_5441(int slot) {
        return inventory.method_5441(slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        inventory.method_5447(slot, stack);
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return true;
    }

    @Override
    public void method_5448() {
        inventory.method_5448();
    }
}
