/*
 * Exercises the mod as a host would. load runs the fabric.mod.json entrypoints once for the class,
 * and before each test placeGlobe puts a grow globe at POS in the world this test instance owns.
 * JUnit makes a new instance per test by default, so the world, player, items and globe are fresh
 * each time, while static registries and tags filled by load or by a test persist. The helpers
 * place full energy cells beside the globe, open the menu by using the block as the player, read
 * progress from the saved data and step the world tick by tick. Menu indices map as 0–8 outputs, 9
 * tool, 10–36 player slots 9–35, and 37–45 hotbar slots 0–8.
 */
package ovh.sad.growglobe;

import static org.junit.jupiter.api.Assertions.*;
import static ovh.sad.growglobe.example.GrowGlobeExample.item;

import java.util.List;
import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.fabricmc.loader.ModLoader;
import net.minecraft.*;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import ovh.sad.growglobe.client.*;
import ovh.sad.growglobe.example.GrowGlobeExample;
import ovh.sad.growglobe.example.GrowGlobeExample.Cell;
import team.reborn.energy.api.EnergyStorage;

// Each job from where the host starts (the mod loaded from fabric.mod.json), then the rules the jobs rest on.
class GrowGlobeTest {
    static final class_2338 POS = new class_2338(0, 64, 0);
    static final class_2350 UP = class_2350.field_11036, DOWN = class_2350.field_11033;
    static final class_4970.class_2251 SETTINGS = class_4970.class_2251.method_9637();
    final class_3218 world = new class_3218();
    final class_3222 player = new class_3222(world);
    final class_1792 seeds = item(new class_2302(SETTINGS)), cane = item(new class_2523(SETTINGS));
    GrowGlobeBlockEntity globe;

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load();
    }

    @BeforeEach
    void placeGlobe() {
        world.method_8501(POS, GrowGlobeBlocks.GROW_GLOBE_BLOCK.method_9564());
        globe = (GrowGlobeBlockEntity) world.method_8321(POS);
    }

    /**
     * Places a full energy cell on the given side of the globe and returns its block entity, so a
     * test can drain or read its storage.
     */
    Cell source(class_2350 side) {
        world.method_8501(POS.method_10093(side), GrowGlobeExample.SOURCE.method_9564());
        return (Cell) world.method_8321(POS.method_10093(side));
    }

    GrowGlobeScreenHandler open() {
        world.method_8320(POS).method_55781(world, player, new class_3965(POS));
        return (GrowGlobeScreenHandler) player.field_7512;
    }

    /**
     * The -1 fallback keeps a missing Progress key from passing as 0.
     */
    int progress() {
        return globe.save().method_71424("Progress", -1);
    }

    void ticks(int count) {
        for (int i = 0; i < count; i++) world.method_18471();
    }

    List<class_1799> harvest(class_1792 item) {
        return HarvestUtil.harvestBlock(world, item, POS);
    }

    @Test
    void loadRegistersBlockItemTypesAndEnergyStorage() {
        class_2960 id = class_2960.method_60655("growglobe", "growglobe");
        assertInstanceOf(GrowGlobeBlock.class, class_7923.field_41175.get(id));
        assertSame(GrowGlobeBlocks.GROW_GLOBE_BLOCK, ((class_1747) class_7923.field_41178.get(id)).method_7711());
        assertSame(GrowGlobeBlockEntities.GROW_GLOBE, class_7923.field_41181.get(id));
        assertSame(GrowGlobeScreenHandlers.GROW_GLOBE, class_7923.field_41187.get(id));
        assertSame(globe.energyStorage, EnergyStorage.SIDED.find(world, POS, UP));
    }

    @Test
    void clientLoadSetsRenderLayerScreenAndRenderer() {
        assertEquals(class_11515.field_60925, BlockRenderLayerMap.LAYERS.get(GrowGlobeBlocks.GROW_GLOBE_BLOCK));
        assertInstanceOf(GrowGlobeScreen.class, class_3929.method_17540(GrowGlobeScreenHandlers.GROW_GLOBE).create(open(), null, null));
        assertInstanceOf(GrowGlobeBlockEntityRenderer.class, class_5616.get(GrowGlobeBlockEntities.GROW_GLOBE).create(new class_5614.class_5615(null)));
    }

    @Test
    void useOpensTheMenuOnTheServerOnly() {
        // 46 is the 10 globe slots (outputs 0–8, tool 9) plus the 36 player slots.
        assertEquals(46, open().field_7761.size());
        class_1937 client = new class_1937(true);
        client.method_8501(POS, GrowGlobeBlocks.GROW_GLOBE_BLOCK.method_9564());
        class_1657 clientPlayer = new class_1657(client);
        // On a client-side world, using the block still answers SUCCESS but leaves the player with
        // no open menu.
        assertEquals(class_1269.field_5812, client.method_8320(POS).method_55781(client, clientPlayer, new class_3965(POS)));
        assertNull(clientPlayer.field_7512);
    }

    @Test
    void energyIntakeTakes50FromEachNeighbour() {
        Cell below = source(DOWN);
        source(class_2350.field_11043);
        // After one tick beside two full cells, the globe holds 100 because it takes 50 from each,
        // and the lower cell is down exactly 50.
        ticks(1);
        assertEquals(100, globe.energyStorage.amount);
        assertEquals(below.energy.capacity - 50, below.energy.amount);
    }

    @Test
    void energyStorageIsOfferedOnEverySideWithItsLimits() {
        for (class_2350 side : class_2350.values()) assertSame(globe.energyStorage, EnergyStorage.SIDED.find(world, POS, side));
        EnergyStorage storage = EnergyStorage.SIDED.find(world, POS, null);
        try (Transaction transaction = Transaction.openOuter()) {
            // A request to insert 500 accepts only 200, and extraction gives 0, so outside code
            // can add at most 200 per call and can't take any out. The commit must then mark the
            // block entity dirty.
            assertEquals(200, storage.insert(500, transaction));
            assertEquals(0, storage.extract(100, transaction));
            transaction.commit();
        }
        assertTrue(globe.dirty);
    }

    @Test
    void growingSpends65ATickAndHarvestsAt80IntoTheFirstEmptySlot() {
        // 80 × 65 = 5,200 is exactly enough for 80 growth ticks at 65 each. Cane in slot 0 makes
        // slot 1 the first empty output slot.
        globe.energyStorage.amount = 80 * 65;
        globe.method_5447(9, new class_1799(seeds));
        globe.method_5447(0, new class_1799(cane));
        ticks(79);
        assertEquals(79, progress());
        // The 80th tick completes growth: energy reaches 0, progress resets to 0 and the harvest
        // lands in slot 1.
        ticks(1);
        assertEquals(List.of(0L, 0), List.of(globe.energyStorage.amount, progress()));
        assertSame(seeds, globe.method_5438(1).method_7909());
    }

    @Test
    void harvestTakesCropsAtMaxAgeAndThreeSugarCane() {
        int[] age = {-1};
        // Records the value harvest passes to method_9828, which shows the crop is taken at age 7.
        class_2302 crop = new class_2302(SETTINGS) {
            public class_2680 method_9828(int max) {
                age[0] = max;
                return super.method_9828(max);
            }
        };
        assertSame(item(crop), harvest(crop.method_8389()).get(0).method_7909());
        assertEquals(7, age[0]);
        assertEquals(3, harvest(cane).stream().filter(drop -> drop.method_7909() == cane).count());
    }

    @Test
    void automationUsesTheToolSlotFromTheTopAndTheOutputsFromTheBottom() {
        // Only slot 9 is offered upward and only outputs 0–8 downward, while side faces such as
        // east offer none. Insertion works only into slot 9 from above and extraction only from
        // outputs below, and a null side or a wrong slot is refused.
        assertArrayEquals(new int[] {9}, globe.method_5494(UP));
        assertArrayEquals(new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8}, globe.method_5494(DOWN));
        assertEquals(0, globe.method_5494(class_2350.field_11034).length);
        assertTrue(globe.method_5492(9, null, UP) && globe.method_5493(8, null, DOWN));
        assertFalse(globe.method_5492(9, null, null) || globe.method_5492(8, null, UP));
        assertFalse(globe.method_5493(9, null, DOWN) || globe.method_5493(0, null, class_2350.field_11039));
    }

    @Test
    void saveAndLoadKeepEnergyProgressAndSlots() {
        globe.energyStorage.amount = 1_000;
        globe.method_5447(9, new class_1799(seeds));
        globe.method_5447(3, new class_1799(cane, 5));
        ticks(1);
        GrowGlobeBlockEntity loaded = new GrowGlobeBlockEntity(POS, null);
        loaded.load(globe.save());
        // 1,000 − 65 = 935: one tick with a tool spends 65 and sets progress to 1, and both values
        // come back through save and load.
        assertEquals(935, loaded.energyStorage.amount);
        assertEquals(1, loaded.save().method_71424("Progress", -1));
        assertSame(seeds, loaded.method_5438(9).method_7909());
        assertEquals(5, loaded.method_5438(3).method_7947());
    }

    @Test
    void breakingScattersTheSlots() {
        class_1799 output = new class_1799(cane, 4), tool = new class_1799(seeds);
        globe.method_5447(2, output);
        globe.method_5447(9, tool);
        world.method_8650(POS, false);
        // Removing the block drops the non-empty slots in slot order, output slot 2 before tool
        // slot 9.
        assertEquals(List.of(output, tool), world.droppedItems);
    }

    @Test
    void menuShiftClicksAMachineStackToThePlayerAndReadsTheProperties() {
        GrowGlobeScreenHandler menu = open();
        globe.method_5447(0, new class_1799(cane, 5));
        globe.energyStorage.amount = 500;
        ticks(1);
        // Shift-clicking output slot 0 moves all 5 cane to the player. With the inventory empty
        // they land in slot 8, the last hotbar slot, so machine stacks fill the player range from
        // its end.
        assertEquals(5, menu.method_7601(player, 0).method_7947());
        assertEquals(5, player.field_7514.method_5438(8).method_7947());
        // The menu reads energy 500 of 10,000 and progress 0 of 80, since there is no tool to
        // grow.
        assertEquals(List.of(500, 10_000, 0, 80), List.of(menu.getEnergy(), menu.getMaxEnergy(), menu.getProgress(), menu.getMaxProgress()));
    }

    @Test
    @SuppressWarnings("unchecked")
    void clientMenuShowsTheGlobeAtTheSentPositionOrABlankOne() {
        var type = (ExtendedScreenHandlerType<GrowGlobeScreenHandler, class_2338>) GrowGlobeScreenHandlers.GROW_GLOBE;
        globe.method_5447(9, new class_1799(seeds));
        // The client menu built from the sent position shows this globe's tool slot, because both
        // sides share one world here.
        assertSame(seeds, type.create(1, player.field_7514, globe.getScreenOpeningData(player)).field_7761.get(9).method_7677().method_7909());
        // No globe is at 5,5,5, yet the menu still gets all 46 slots, with an empty tool slot.
        GrowGlobeScreenHandler blank = type.create(1, player.field_7514, new class_2338(5, 5, 5));
        assertEquals(46, blank.field_7761.size());
        assertFalse(blank.field_7761.get(9).method_7681());
    }

    @Test
    void screenDrawsBackgroundEnergyProgressAndText() {
        globe.energyStorage.amount = 5_000;
        globe.method_5447(9, new class_1799(seeds));
        ticks(2);
        class_465<GrowGlobeScreenHandler> screen = class_3929.method_17540(GrowGlobeScreenHandlers.GROW_GLOBE).create(open(), null, globe.method_5476());
        screen.field_22789 = 400;
        screen.field_22790 = 300;
        class_332 context = new class_332();
        screen.method_25394(context, 0, 0, 0);
        // The power bar texture and the progress sprite sit at offsets from the background's
        // corner 112,67: the bar at +10,+46 and the arrow at +56,+34. The text uses panel
        // coordinates.
        assertEquals(List.of("background", "texture growglobe:textures/gui/grow_globe.png at 112,67 size 176x166 from 0.0,0.0",
                "texture growglobe:textures/gui/power_bar.png at 122,113 size 8x24 from 176.0,0.0",
                "sprite minecraft:container/furnace/burn_progress at 168,101 size 1x16",
                "text \"Grow Globe\" at 8,6", "text \"4935 / 10000 FE\" at 90,6"), context.calls);
        globe.method_5447(9, class_1799.field_8037);
        ticks(2);
        context.calls.clear();
        screen.method_25394(context, 0, 0, 0);
        // With the tool removed and progress back to 0, the same draw makes one call fewer.
        assertEquals(5, context.calls.size());
    }

    @Test
    void rendererDrawsTheToolItemAtTheCentreAtFullBrightnessOrNothing() {
        class_918 items = new class_918();
        class_827<GrowGlobeBlockEntity> renderer = class_5616.get(GrowGlobeBlockEntities.GROW_GLOBE).create(new class_5614.class_5615(items));
        class_4587 matrices = new class_4587();
        renderer.method_3569(globe, 0, matrices, null, 0, 0, null);
        assertTrue(items.drawn.isEmpty());
        globe.method_5447(9, new class_1799(seeds));
        renderer.method_3569(globe, 0, matrices, null, 0, 0, null);
        assertEquals(15728880, items.drawn.get(0).light());
        Vector3f at = items.drawn.get(0).matrix().getTranslation(new Vector3f());
        assertEquals(0.5, at.y, 0.0501);
        // The item's translation must have y within 0.05 of 0.5 and x + z = 1, which the block
        // centre 0.5,0.5 meets. The matrix stack must come back to identity afterwards.
        assertEquals(at.x + at.z, 1, 1e-6);
        assertEquals(new Matrix4f(), matrices.method_23760());
    }

    // The rules the jobs rest on.

    @Test
    void saplingsGiveTheirTreeOrThemselvesAlone() {
        class_2248 log = new class_2248(SETTINGS), leaves = new class_2248(SETTINGS);
        var features = world.method_30349().method_30530(class_7924.field_41239);
        // The tree feature's config is built from a log provider and a leaves provider. The flower
        // feature's config is a plain string instead.
        features.put(class_2960.method_60656("tree"), new class_2975<>(new class_4643((random, pos) -> log.method_9564(), (random, pos) -> leaves.method_9564())));
        features.put(class_2960.method_60656("flower"), new class_2975<>("no tree"));
        class_1792 oak = sapling("tree", null), logItem = item(log);
        item(leaves);
        List<class_1799> drops = harvest(oak);
        // The sapling is the last drop, so leaves are all drops minus logs minus 1. A harvest must
        // give 5–7 logs and 10–19 leaves.
        long logs = drops.stream().filter(drop -> drop.method_7909() == logItem).count(), leaf = drops.size() - logs - 1;
        assertTrue(logs >= 5 && logs <= 7 && leaf >= 10 && leaf <= 19);
        assertSame(oak, drops.get(drops.size() - 1).method_7909());
        // A sapling with only a mega tree still grows something. With neither key, with a feature
        // that is not a tree, or for a tagged block that is not a class_2473, there is exactly one
        // drop.
        assertTrue(harvest(sapling(null, "tree")).size() > 1);
        assertEquals(1, harvest(sapling(null, null)).size());
        assertEquals(1, harvest(sapling("flower", null)).size());
        class_2248 azalea = new class_2248(SETTINGS);
        class_3481.field_15462.add(azalea);
        assertEquals(1, harvest(item(azalea)).size());
    }

    class_1792 sapling(String tree, String megaTree) {
        // Null names give null keys, so the generator can lack either tree. Additions to
        // class_3481.field_15462 last for the rest of the run, because the tag is static.
        class_2473 sapling = new class_2473(new class_8813(key(tree), key(megaTree)), SETTINGS);
        class_3481.field_15462.add(sapling);
        return item(sapling);
    }

    static class_5321<class_2975<?, ?>> key(String name) {
        return name == null ? null : class_5321.method_29179(class_7924.field_41239, class_2960.method_60656(name));
    }

    @Test
    void otherBlocksGetAFreshBlockEntityAndItemsThatAreNoBlockGiveNothing() {
        class_2586[] made = {null};
        GrowGlobeBlock block = new GrowGlobeBlock(SETTINGS) {
            public class_2586 method_10123(class_2338 pos, class_2680 state) {
                // Records the block entity that harvest asks the block for, which proves one is
                // made even for a block that is neither crop nor sapling.
                return made[0] = super.method_10123(pos, state);
            }
        };
        assertEquals(1, harvest(item(block)).size());
        assertNotNull(made[0]);
        assertTrue(harvest(new class_1792(new class_1792.class_1793())).isEmpty());
    }

    @Test
    void dropsTopUpMatchingStacksSkipEnchantedOnesAndTheRestIsLost() {
        class_1799 enchanted = new class_1799(cane);
        enchanted.enchantments = new class_9304(java.util.Map.of("mending", 1));
        globe.method_5447(0, enchanted);
        // Slots 1 and 8 hold 63 and slots 2–7 hold 64, tool slot 9 holds 1, and slot 0's single
        // cane is enchanted.
        for (int slot = 1; slot <= 9; slot++) globe.method_5447(slot, new class_1799(cane, slot == 9 ? 1 : slot == 1 || slot == 8 ? 63 : 64));
        globe.energyStorage.amount = 80 * 65;
        ticks(80);
        // Of the three cane drops, one goes to slot 1 and one to slot 8 (both 63 → 64), skipping
        // enchanted slot 0 and the full slots. With no empty output slot left, the third is lost,
        // and the tool stays at 1.
        assertEquals(List.of(1, 64, 64, 1), List.of(enchanted.method_7947(), globe.method_5438(1).method_7947(), globe.method_5438(8).method_7947(), globe.method_5438(9).method_7947()));
    }

    @Test
    void energyIntakeRollsBackWhenNothingIsInsertedAndProgressWaitsOrResets() {
        globe.energyStorage.amount = 100;
        globe.method_5447(9, new class_1799(seeds));
        ticks(2);
        // The first tick spends 65 of 100 and sets progress to 1. The second can't afford 65, so
        // 35 stays and progress waits at 1 rather than resetting. Removing the tool then resets it
        // to 0.
        assertEquals(List.of(35L, 1), List.of(globe.energyStorage.amount, progress()));
        globe.method_5447(9, class_1799.field_8037);
        ticks(1);
        assertEquals(0, progress());
        Cell empty = source(DOWN), full = source(UP);
        empty.energy.amount = 0;
        globe.energyStorage.amount = globe.energyStorage.capacity - 20;
        ticks(1);
        // At 20 below capacity, the globe leaves the empty cell at 0 and takes only 20 from the
        // full one.
        assertEquals(List.of(0L, full.energy.capacity - 20), List.of(empty.energy.amount, full.energy.amount));
        // At one above capacity, a further tick must still run without throwing.
        globe.energyStorage.amount += 1;
        ticks(1);
    }

    @Test
    void shiftClickMovesBetweenToolSlotMainInventoryAndHotbar() {
        GrowGlobeScreenHandler menu = open();
        class_1661 inventory = player.field_7514;
        inventory.method_5447(9, new class_1799(seeds, 2));
        // Index 10 is player slot 9, the first main-inventory slot, and its seeds go to the tool
        // slot.
        menu.method_7601(player, 10);
        assertEquals(2, globe.method_5438(9).method_7947());
        inventory.method_5447(0, new class_1799(cane));
        // Index 37 is hotbar slot 0, and the cane goes to main slot 9 rather than the tool slot.
        menu.method_7601(player, 37);
        assertSame(cane, inventory.method_5438(9).method_7909());
        // From main slot 9 the cane goes back to hotbar slot 0. Seeds from hotbar slot 1 (index
        // 38) then join the 2 in the tool slot to make 3.
        menu.method_7601(player, 10);
        assertSame(cane, inventory.method_5438(0).method_7909());
        inventory.method_5447(1, new class_1799(seeds));
        menu.method_7601(player, 38);
        assertEquals(3, globe.method_5438(9).method_7947());
        for (int slot = 0; slot < 36; slot++) inventory.method_5447(slot, new class_1799(cane, 64));
        globe.method_5447(0, new class_1799(seeds));
        // With every player slot full of cane, the seeds in output slot 0 have nowhere to go, so
        // the shift-click returns empty and slot 0 keeps its 1. Index 46 also returns empty.
        assertTrue(menu.method_7601(player, 0).method_7960() && menu.method_7601(player, 46).method_7960());
        assertEquals(1, globe.method_5438(0).method_7947());
    }
}
