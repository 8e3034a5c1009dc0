/*
 * Client screen for ContainerHeatSourceFluid that draws the machine's title, its current and
 * maximum emitted heat, and hover tooltips for the heat readout and the two tanks. All values come
 * from the tile reached through container.base. The background layer binds one texture and draws
 * it centred on the screen.
 */
package ic2.core.block.machine.gui;

import ic2.core.block.machine.ContainerHeatSourceFluid;
import ic2.core.util.GuiTooltiphelper;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;
import net.minecraftforge.fluids.FluidStack;

import org.lwjgl.opengl.GL11;

public class GuiHeatSourceFluid extends GuiContainer
{
  public ContainerHeatSourceFluid container;
  public String name;
  public String tooltipheat;

  public GuiHeatSourceFluid(ContainerHeatSourceFluid container)
  {
    super(container);

    this.container = container;
    this.name = StatCollector.func_74838_a("ic2.blockHeatSourceFluid");
    this.tooltipheat = StatCollector.func_74838_a("ic2.mausover.HeatSourceFluid.tooltipheat");
  }

  protected void func_146979_b(int mouseX, int mouseY)
  {
    // Centring uses (field_146999_f − text width) / 2; for example, a width of 176 and text 40
    // pixels wide gives x = 68.
    this.field_146289_q.func_78276_b(this.name, (this.field_146999_f - this.field_146289_q.func_78256_a(this.name)) / 2, 6, 4210752);

    this.field_146289_q.func_78276_b(this.container.base.Emitheat + " / " + this.container.base.MaxEmitheat, (this.field_146999_f - this.field_146289_q.func_78256_a(this.container.base.Emitheat + " / " + this.container.base.MaxEmitheat)) / 2, 31, 5752026);
    // Mouse coordinates are shifted by field_147003_i and field_147009_r so they can be compared
    // with rectangles given relative to the GUI's corner; this one spans 49,27 to 129,41.
    GuiTooltiphelper.drawAreaTooltip(mouseX - this.field_147003_i, mouseY - this.field_147009_r, this.tooltipheat, 49, 27, 129, 41);

    FluidStack fluidstackinput = this.container.base.getinputtank().getFluid();

    FluidStack fluidstackoutput = this.container.base.getoutputtank().getFluid();

    // A null stack shows a fixed 0mB label, but a non-null stack whose getFluid is null shows no
    // tooltip at all.
    if (fluidstackinput != null) {
      if (fluidstackinput.getFluid() != null) {
        GuiTooltiphelper.drawAreaTooltip(mouseX - this.field_147003_i, mouseY - this.field_147009_r, fluidstackinput.getFluid().getName() + ": " + fluidstackinput.amount + "mB", 28, 43, 53, 71);
      }
    }
    else GuiTooltiphelper.drawAreaTooltip(mouseX - this.field_147003_i, mouseY - this.field_147009_r, "ic2hotcoolant: 0mB", 28, 43, 53, 71);

    // Same handling as the input tank, over the rectangle 126,44 to 151,70.
    if (fluidstackoutput != null) {
      if (fluidstackoutput.getFluid() != null) {
        GuiTooltiphelper.drawAreaTooltip(mouseX - this.field_147003_i, mouseY - this.field_147009_r, fluidstackoutput.getFluid().getName() + ": " + fluidstackoutput.amount + "mB", 126, 44, 151, 70);
      }
    }
    else GuiTooltiphelper.drawAreaTooltip(mouseX - this.field_147003_i, mouseY - this.field_147009_r, "ic2coolant: 0mB", 126, 44, 151, 70);
  }

  protected void func_146976_a(float partialTicks, int x, int y)
  {
    // Resets the colour to opaque white before binding the texture, so that colour state left over
    // from earlier drawing doesn't tint the background.
    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

    this.field_146297_k.func_110434_K().func_110577_a(background);

    // Centres the background on screen by halving the leftover width and height, in the same way
    // the title is centred.
    int left = (this.field_146294_l - this.field_146999_f) / 2;
    int top = (this.field_146295_m - this.field_147000_g) / 2;
    func_73729_b(left, top, 0, 0, this.field_146999_f, this.field_147000_g);
  }

  private static final ResourceLocation background = new ResourceLocation("ic2", "textures/gui/GUIHeatSourceFluid.png");
}
