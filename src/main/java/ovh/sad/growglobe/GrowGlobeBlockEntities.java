/*
 * Registers the block entity type under the id growglobe, tied to
 * GrowGlobeBlocks.GROW_GLOBE_BLOCK, and exposes each globe's energyStorage to energy lookups from
 * every side.
 */
package ovh.sad.growglobe;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import team.reborn.energy.api.EnergyStorage;

public class GrowGlobeBlockEntities {
    public static class_2591<GrowGlobeBlockEntity> GROW_GLOBE;

    /**
     * GROW_GLOBE stays null until this runs, and the entity constructor reads it. So this must run
     * after GrowGlobeBlocks is initialized and before any globe is created.
     */
    public static void register() {
        GROW_GLOBE = class_2378.method_10230(
                class_7923.field_41181,
                class_2960.method_60655(Growglobe.MOD_ID, "growglobe"),
                FabricBlockEntityTypeBuilder.create(
                        GrowGlobeBlockEntity::new,
                        GrowGlobeBlocks.GROW_GLOBE_BLOCK
                ).build()
        );

        EnergyStorage.SIDED.registerForBlockEntity((be, dir) -> be.energyStorage, GROW_GLOBE);
    }
}
