// The host's part: loads the mod, grows a crop in a server world, then draws the client menu and the globe once.
package ovh.sad.growglobe.example;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.fabricmc.loader.ModLoader;
import net.minecraft.*;
import ovh.sad.growglobe.*;
import team.reborn.energy.api.EnergyStorage;
import team.reborn.energy.api.base.SimpleEnergyStorage;

public class GrowGlobeExample {
    /** An energy source of the example's own, full when placed, giving up to 1,000 a call. */
    public static class EnergySource extends class_2248 implements class_2343 {
        EnergySource() { super(class_4970.class_2251.method_9637()); }
        public class_2586 method_10123(class_2338 pos, class_2680 state) { return new Cell(pos, state); }
    }

    public static class Cell extends class_2586 {
        /**
         * An insert limit of 0 means nothing can be pushed into a cell, so only extraction moves
         * its energy. The test expects 100,000 − 50 after one tick beside a globe.
         */
        public final SimpleEnergyStorage energy = new SimpleEnergyStorage(100_000, 0, 1_000);

        Cell(class_2338 pos, class_2680 state) {
            // CELL is read only when a cell is built, which happens after the class's static
            // setup, so it is set by then.
            super(CELL, pos, state);
            energy.amount = energy.capacity;
        }
    }

    /**
     * SOURCE must be declared before CELL. Static fields are set in text order and the type
     * builder takes SOURCE, so if they were swapped it would get null.
     */
    public static final class_2248 SOURCE = new EnergySource();
    public static final class_2591<Cell> CELL = FabricBlockEntityTypeBuilder.create(Cell::new, SOURCE).build();

    static {
        // The provider ignores the side, so a lookup from any face, or with no side, reaches the
        // same cell storage.
        EnergyStorage.SIDED.registerForBlockEntity((cell, side) -> cell.energy, CELL);
    }

    public static class_1792 item(class_2248 block) {
        return new class_1747(block, new class_1792.class_1793());
    }

    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws Exception {
        // Must come first, because the grow globe block stays null until
        // GrowGlobeBlocks.initialize has run.
        ModLoader.load();
        class_3218 world = new class_3218();
        class_2338 pos = new class_2338(0, 64, 0);
        world.method_8501(pos, GrowGlobeBlocks.GROW_GLOBE_BLOCK.method_9564());
        world.method_8501(pos.method_10093(class_2350.field_11033), SOURCE.method_9564());
        GrowGlobeBlockEntity globe = (GrowGlobeBlockEntity) world.method_8321(pos);

        class_3222 player = new class_3222(world);
        world.method_8320(pos).method_55781(world, player, new class_3965(pos));
        GrowGlobeScreenHandler menu = (GrowGlobeScreenHandler) player.field_7512;
        class_1792 seeds = class_2378.method_10230(class_7923.field_41178, class_2960.method_60656("wheat_seeds"), item(new class_2302(class_4970.class_2251.method_9637())));
        // Menu slot 9 sits over the globe's tool slot 9, and seeds placed there are what the globe
        // grows.
        menu.field_7761.get(9).method_53512(new class_1799(seeds));
        int ticks = 0;
        // Output slot 0 stays empty until the first harvest, and the 1,000-tick cap ends the loop
        // if that never comes.
        while (globe.method_5438(0).method_7960() && ticks < 1000) {
            world.method_18471();
            ticks++;
        }
        System.out.println("After " + ticks + " ticks: energy " + menu.getEnergy() + " / " + menu.getMaxEnergy() + ", progress " + menu.getProgress() + " / " + menu.getMaxProgress());
        for (int slot = 0; slot < 9; slot++) System.out.println("output slot " + slot + ": " + globe.method_5438(slot));

        // In this one process the client sees the server's world.
        class_1657 client = new class_1657(world);
        var type = (ExtendedScreenHandlerType<GrowGlobeScreenHandler, class_2338>) GrowGlobeScreenHandlers.GROW_GLOBE;
        GrowGlobeScreenHandler clientMenu = type.create(1, client.field_7514, globe.getScreenOpeningData(player));
        class_465<GrowGlobeScreenHandler> screen = class_3929.method_17540(type).create(clientMenu, client.field_7514, globe.method_5476());
        // In a 400×300 window the 176×166 background is centred at (400−176)/2 = 112 and
        // (300−166)/2 = 67, where the screen test expects it.
        screen.field_22789 = 400;
        screen.field_22790 = 300;
        class_332 context = new class_332();
        screen.method_25394(context, 0, 0, 0);
        context.calls.forEach(call -> System.out.println("screen: " + call));

        class_918 items = new class_918();
        // Light 0 is passed in, yet the test expects the item at full brightness, so the renderer
        // sets its own light.
        class_5616.get(GrowGlobeBlockEntities.GROW_GLOBE).create(new class_5614.class_5615(items)).method_3569(globe, 0, new class_4587(), null, 0, 0, null);
        items.drawn.forEach(drawn -> System.out.println("globe renderer: " + drawn.stack() + " at light " + drawn.light() + ", moved to " + drawn.matrix().getTranslation(new org.joml.Vector3f())));
    }
}
