/*
 * Registers the menu type under growglobe. The client builds the handler from the block position
 * that the entity's getScreenOpeningData sends.
 */
package ovh.sad.growglobe;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_1277;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2586;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_3919;
import net.minecraft.class_7923;

public class GrowGlobeScreenHandlers {
    public static class_3917<GrowGlobeScreenHandler> GROW_GLOBE;

    public static void register() {
        GROW_GLOBE = class_2378.method_10230(
                class_7923.field_41187,
                class_2960.method_60655(Growglobe.MOD_ID, "growglobe"),
                new ExtendedScreenHandlerType<>(
                        (syncId, playerInv, pos) -> {
                            // Looks up the block entity at the received position in the player's
                            // world and shares its inventory and delegate.
                            class_2586 be = playerInv.field_7546.method_37908().method_8321(pos);
                            if (be instanceof GrowGlobeBlockEntity blockEntity) {
                                return new GrowGlobeScreenHandler(syncId, playerInv, blockEntity.getInventory(), blockEntity.getPropertyDelegate());
                            }
                            // With no globe there, a blank ten-slot inventory and a four-value
                            // delegate keep the slot indices and getters valid, so the screen
                            // still opens.
                            return new GrowGlobeScreenHandler(syncId, playerInv, new class_1277(10), new class_3919(4));
                        },
                        class_2338.field_48404
                )
        );
    }
}
