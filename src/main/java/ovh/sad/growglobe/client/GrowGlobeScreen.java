/*
 * Client-side container screen for the grow globe. It draws a centred 176×166 panel, then an
 * energy bar and a progress arrow sized from the handler's energy and progress values. It also
 * labels the title and the energy count. The render override adds tooltips after the superclass
 * has drawn everything else.
 */
package ovh.sad.growglobe.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10799;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_465;

import ovh.sad.growglobe.GrowGlobeScreenHandler;
import ovh.sad.growglobe.Growglobe;

@Environment(EnvType.CLIENT)
public class GrowGlobeScreen extends class_465<GrowGlobeScreenHandler> {
    private static final class_2960 GUI_TEXTURE = class_2960.method_60655(Growglobe.MOD_ID, "textures/gui/grow_globe.png");
    private static final class_2960 POWER_TEXTURE = class_2960.method_60655(Growglobe.MOD_ID, "textures/gui/power_bar.png");
    private static final class_2960 PROGRESS_TEXTURE = class_2960.method_60656("container/furnace/burn_progress");

    public GrowGlobeScreen(GrowGlobeScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        // The panel size, used both to centre the panel and as the texture dimensions in the
        // background draw, so both must keep matching the art.
        this.field_2792 = 176;
        this.field_2779 = 166;
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        // Centres the panel: on a 400-wide screen, x = (400 - 176) / 2 = 112.
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;

        context.method_25290(
            class_10799.field_56883,
            GUI_TEXTURE, 
            x, 
            y, 0.0F, 0.0F, this.field_2792, this.field_2779, this.field_2792, this.field_2779
        );

        // Bar height runs from 0 to 50 px and is truncated to an int: 2500 of 10000 FE gives 12.5,
        // drawn as 12. The y position subtracts this height, so the bar grows upward from y + 70.
        int energyHeight = (int) (50.0F * ((float) this.field_2797.getEnergy() / this.field_2797.getMaxEnergy()));
        context.method_25290(
            class_10799.field_56883,
            POWER_TEXTURE, 
            x + 10, 
            y + 70 - energyHeight, 
            176, 0.0F, 8, energyHeight, 8, energyHeight
        );

        // Arrow width is rounded up out of 24 px, so any progress above zero shows at least one
        // pixel: 5 of 100 gives 1.2, drawn as 2. A width of zero skips the draw.
        int progressWidth = class_3532.method_15386(this.field_2797.getProgress() / (float) this.field_2797.getMaxProgress() * 24.0F);
        if (progressWidth > 0) {
            // Draws only the left progressWidth columns of the 24×16 furnace sprite at (x + 56, y
            // + 34).
            context.method_70846(
                class_10799.field_56883,
                PROGRESS_TEXTURE, 
                24, 16, 
                0, 0,
                x + 56, 
                y + 34, 
                progressWidth, 16
            );
        }
    }

    @Override
    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        // Positions are relative to the panel corner: the title sits at (8, 6) and the energy
        // readout at (90, 6), both dark grey without shadow.
        context.method_51439(this.field_22793, this.field_22785, 8, 6, 0xFF404040, false);
        context.method_51433(this.field_22793, this.field_2797.getEnergy() + " / " + this.field_2797.getMaxEnergy() + " FE", 90, 6, 0xFF404040, false);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The superclass draws the background; tooltips come last, so they sit above the slots and
        // the panel.
        super.method_25394(context, mouseX, mouseY, delta);
        this.method_2380(context, mouseX, mouseY);
    }
}
