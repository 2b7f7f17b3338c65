/*
 * Draws the item in slot 9 of a grow globe's inventory inside the block, spinning and bobbing it
 * in place. The constructor takes the item renderer from the context. Each render call reads the
 * slot and returns early when it is empty. Otherwise it wraps its transforms in a matrix push and
 * pop, so they stay out of later rendering.
 */
package ovh.sad.growglobe.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_827;
import net.minecraft.class_918;

import ovh.sad.growglobe.GrowGlobeBlockEntity;

@Environment(EnvType.CLIENT)
public class GrowGlobeBlockEntityRenderer implements class_827<GrowGlobeBlockEntity> {
    private final class_918 itemRenderer;

    public GrowGlobeBlockEntityRenderer(class_5614.class_5615 ctx) {
        this.itemRenderer = ctx.method_43335();
    }

    @Override
    public void method_3569(GrowGlobeBlockEntity entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay, class_243 cameraPos) {
        class_1799 stack = entity.getInventory().method_5438(9);
        if (stack.method_7960()) return;

        matrices.method_22903();
        matrices.method_22904(0.5, 0.5, 0.5); // Centered

        // Rotation
        long time = System.currentTimeMillis();
        // Gives one full turn every 4000 ms of wall-clock time, not tickDelta: 1000 ms into the
        // cycle gives 1000 / 4000 * 360 = 90 degrees.
        float rotation = (float) (time % 4000L) / 4000.0f * 360.0f;
        matrices.method_22907(class_7833.field_40716.rotationDegrees(rotation));

        // Float/Bobbing
        float bob = class_3532.method_15374((float) (time % 2000L) / 2000.0f * (float) Math.PI * 2.0f) * 0.05f;
        // The sine has a 2000 ms period and is scaled by 0.05, so the offset swings between -0.05
        // and +0.05, peaking at 500 ms. It is applied after the rotation, so it moves in the
        // rotated frame.
        matrices.method_46416(0.0f, bob, 0.0f);

        // A fixed light value is passed here in place of the incoming light argument.
        this.itemRenderer.method_23178(stack, class_811.field_4318, 

                15728880, 
                overlay, matrices, vertexConsumers, entity.method_10997(), 0);

        matrices.method_22909();
    }
}
