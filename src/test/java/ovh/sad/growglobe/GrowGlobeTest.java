package ovh.sad.growglobe;

import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.loader.ModLoader;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import team.reborn.energy.api.EnergyStorage;

class GrowGlobeTest {
    static final class_2338 POS = new class_2338(0, 64, 0);
    final class_3218 world = new class_3218();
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

    @Test
    void loadRegistersBlockItemTypesAndEnergyStorage() {
        class_2960 id = class_2960.method_60655("growglobe", "growglobe");
        assertInstanceOf(GrowGlobeBlock.class, class_7923.field_41175.get(id));
        assertSame(GrowGlobeBlocks.GROW_GLOBE_BLOCK, ((class_1747) class_7923.field_41178.get(id)).method_7711());
        assertSame(GrowGlobeBlockEntities.GROW_GLOBE, class_7923.field_41181.get(id));
        assertSame(GrowGlobeScreenHandlers.GROW_GLOBE, class_7923.field_41187.get(id));
        assertSame(globe.energyStorage, EnergyStorage.SIDED.find(world, POS, class_2350.field_11036));
    }
}
