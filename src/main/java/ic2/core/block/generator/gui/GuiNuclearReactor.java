/*
 * Draws the client-side screen for the nuclear reactor container and reads every live value from
 * container.base on each frame. The background pass draws the panel, covers slot columns beyond
 * the reactor size and fills the heat bar. When the config flag
 * testing/experimentalAdvReactorCooling is on, it also draws the input and output fluid tanks. The
 * foreground pass writes the title, the heat label and the scaled energy output, and under the
 * same flag shows fluid name and amount tooltips over the two tank areas.
 */
package ic2.core.block.generator.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.core.block.generator.container.ContainerNuclearReactor;
import ic2.core.init.MainConfig;
import ic2.core.util.DrawUtil;
import ic2.core.util.GuiTooltiphelper;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import org.lwjgl.opengl.GL11;

/**
 * This is the gui class for the Nuclear Reactor.
 *
 */
@SideOnly(Side.CLIENT)
public class GuiNuclearReactor extends GuiContainer
{
    /**
     * Source of every displayed value; this GUI only reads from it.
     */
    public ContainerNuclearReactor container;
    public String name;
    public String inv;

    public GuiNuclearReactor(ContainerNuclearReactor container1)
    {
        super(container1);
        container = container1;
        name      = StatCollector.func_74838_a("ic2.blockNuclearReactor");
        inv       = StatCollector.func_74838_a("container.inventory");
        // 227 and 212 set the size of the background blit and are used to centre it on screen and
        // to centre the title, so they must match the texture layout.
        field_147000_g = 227;
        field_146999_f = 212;
    }

    @Override
    protected void func_146979_b(int x, int y)
    {
        // The title is centred by taking half of the panel width left over after the text width,
        // and is drawn at y 6.
        field_146289_q.func_78276_b(name, (field_146999_f - field_146289_q.func_78256_a(name)) / 2, 6, 0x404040);
        field_146289_q.func_78276_b(StatCollector.func_74838_a("ic2.mausover.NuclearReactor.heat"), 14, 131, 0xc40707);
        // The shown rate is output times 5 times the configured nuclear balance factor, rounded;
        // for example, output 10 with factor 1 gives 50 EU/t.
        field_146289_q.func_78276_b("" + Math.round(container.base.output * 5F * MainConfig.get().getFloat("balance/energy/generator/nuclear")) + " EU/t", 120, 131, 0x57c4da);
        if (MainConfig.get().getBool("testing/experimentalAdvReactorCooling")) {
            FluidStack fluidstackinput = container.base.getinputtank().getFluid();
            FluidStack fluidstackoutput = container.base.getoutputtank().getFluid();
            if (fluidstackinput != null && fluidstackinput.getFluid() != null) {
                String tooltip = fluidstackinput.getFluid().getName() + ": " + fluidstackinput.amount + "mB";
                // Mouse coordinates are made relative to the panel origin before the hit test;
                // this area covers the input tank frame drawn from x 179, y 16.
                GuiTooltiphelper.drawAreaTooltip(x - field_147003_i, y - field_147009_r, tooltip, 179, 16, 199, 68);
            }
            if (fluidstackoutput != null && fluidstackoutput.getFluid() != null) {
                String tooltip = fluidstackoutput.getFluid().getName() + ": " + fluidstackoutput.amount + "mB";
                // The same test runs over the output tank frame, which sits lower at y 71.
                GuiTooltiphelper.drawAreaTooltip(x - field_147003_i, y - field_147009_r, tooltip, 179, 70, 199, 122);
            }
        }
    }

    @Override
    protected void func_146976_a(float f, int x, int y)
    {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        field_146297_k.func_110434_K().func_110577_a(background);
        int xOffset = (field_146294_l - field_146999_f) / 2;
        int yOffset = (field_146295_m - field_147000_g) / 2;
        func_73729_b(xOffset, yOffset, 0, 0, field_146999_f, field_147000_g);
        int reactorSize = container.base.getReactorSize();

        // cover the slot columns beyond the current reactor size
        for (int l = 0; l < 6; l++) {
            // Columns from reactorSize up to 8 get a cover tile from u 212 in all six rows; with
            // reactorSize 3, columns 3 to 8 are covered, 36 tiles in all.
            for (int k = reactorSize; k < 9; k++) {
                func_73729_b(xOffset + 7 + k * 18, yOffset + 17 + l * 18, 212, 0, 18, 18);
            }
        }

        // The heat bar width comes from the base scaled to at most 61 pixels and grows rightward
        // from x 43.
        int heat = container.base.gaugeHeatScaled(61);
        func_73729_b(xOffset + 43, yOffset + 128, 2, 228, heat, 13);

        if (MainConfig.get().getBool("testing/experimentalAdvReactorCooling")) {
                // Empty tank frames and overlays are drawn first, so a tank still appears when it
                // is empty or its fluid has no icon.
                func_73729_b(xOffset + 179, yOffset + 16, 212, 18, 20, 55);
                func_73729_b(xOffset + 183, yOffset + 20, 212, 73, 12, 47);

                func_73729_b(xOffset + 179, yOffset + 71, 212, 18, 20, 55);
                func_73729_b(xOffset + 183, yOffset + 75, 212, 73, 12, 47);

                if (container.base.getinputtank().getFluidAmount() > 0)
                {
                    IIcon fluidIconinput = FluidRegistry.getFluid(container.base.getinputtank().getFluid().fluidID).getIcon();
                    if (fluidIconinput != null)
                    {
                        func_73729_b(xOffset + 179, yOffset + 16, 212, 18, 20, 55);

                        // Fluid icons live on the block texture atlas, so the atlas is bound for
                        // the fluid and the background is rebound afterwards; otherwise the
                        // overlay and every later blit would sample the wrong texture.
                        field_146297_k.field_71446_o.func_110577_a(TextureMap.field_110575_b);

                        // Index 0 selects the input tank; the height is at most 47 pixels.
                        int liquidHeight = container.base.gaugeLiquidScaled(47, 0);

                        // The column is anchored at the tank bottom, 67 below the panel top, and
                        // extends upward; a height of 20 starts it at 47.
                        DrawUtil.drawRepeated(fluidIconinput, xOffset + 183, yOffset + 20 + 47 - liquidHeight, 12, liquidHeight, field_73735_i);

                        field_146297_k.field_71446_o.func_110577_a(background);
                        // The overlay is redrawn on top of the fluid column.
                        func_73729_b(xOffset + 183, yOffset + 20, 212, 73, 12, 47);
                    }
                }

                if (container.base.getoutputtank().getFluidAmount() > 0)
                {
                    IIcon fluidIconoutput = FluidRegistry.getFluid(container.base.getoutputtank().getFluid().fluidID).getIcon();
                    if (fluidIconoutput != null)
                    {
                        func_73729_b(xOffset + 179, yOffset + 71, 212, 18, 20, 55);

                        field_146297_k.field_71446_o.func_110577_a(TextureMap.field_110575_b);

                        // Index 1 selects the output tank.
                        int liquidHeight = container.base.gaugeLiquidScaled(47, 1);

                        DrawUtil.drawRepeated(fluidIconoutput, xOffset + 183, yOffset + 75 + 47 - liquidHeight, 12, liquidHeight, field_73735_i);

                        field_146297_k.field_71446_o.func_110577_a(background);
                        func_73729_b(xOffset + 183, yOffset + 75, 212, 73, 12, 47);
                    }
                }
        }
    }

    /**
     * Panel texture bound for every blit except the fluid columns.
     */
    private final ResourceLocation background = new ResourceLocation("ic2", "textures/gui/GUINuclearReaktor.png");

}
