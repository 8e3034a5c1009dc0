/*
 * Ticking reactor tile. Each update resets output, lets each component item in the working columns
 * add output and heat through the IReactor methods, and then, with experimental cooling on, spends
 * heat to turn input coolant into hot coolant. Only onLoaded recounts the chambers, so a chamber
 * placed later changes nothing until the tile loads again. As a fluid handler it takes only
 * coolant in and hands out only what its output tank holds. Heat and both tanks are saved; output
 * and size are not.
 */
package ic2.core.block.generator.tileentity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.api.Direction;
import ic2.api.reactor.IReactor;
import ic2.api.reactor.IReactorComponent;
import ic2.core.ContainerBase;
import ic2.core.IC2;
import ic2.core.IHasGui;
import ic2.core.block.TileEntityInventory;
import ic2.core.block.generator.container.ContainerNuclearReactor;
import ic2.core.block.generator.gui.GuiNuclearReactor;
import ic2.core.block.invslot.InvSlot;
import ic2.core.init.MainConfig;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

/**
 * Reactor with a 9 by 6 grid of stacks, of which the first 3 columns work, and one more for each
 * chamber on its faces. With experimental cooling on, its heat turns coolant into hot coolant.
 */
public class TileEntityNuclearReactorElectric extends TileEntityInventory implements IHasGui, IReactor, IFluidHandler {
  public float output = 0.0F;
  public int heat = 0;
  public final int maxHeat = 10000;
  private int size = 3;
  /**
   * Holds 54 stacks, 9 columns by 6 rows, at inventory indices 0 to 53; column x of row y is stack
   * x plus 9 times y.
   */
  public final InvSlot reactorSlot = new InvSlot(this, "reactor", 0, 54);
  /**
   * Both tanks hold up to 10000 mB; the input takes coolant and the output collects hot coolant.
   */
  public final FluidTank inputTank = new FluidTank(10000);
  public final FluidTank outputTank = new FluidTank(10000);

  public void func_145839_a(NBTTagCompound nbttagcompound) {
    super.func_145839_a(nbttagcompound);
    heat = nbttagcompound.func_74762_e("heat");
    inputTank.readFromNBT(nbttagcompound.func_74775_l("inputTank"));
    outputTank.readFromNBT(nbttagcompound.func_74775_l("outputTank"));
  }

  public void func_145841_b(NBTTagCompound nbttagcompound) {
    super.func_145841_b(nbttagcompound);
    nbttagcompound.func_74768_a("heat", heat);
    nbttagcompound.func_74782_a("inputTank", inputTank.writeToNBT(new NBTTagCompound()));
    nbttagcompound.func_74782_a("outputTank", outputTank.writeToNBT(new NBTTagCompound()));
  }

  public void onLoaded() {
    super.onLoaded();
    refreshChambers();
  }

  /**
   * Recounts the chambers on the six faces: the size is 3 plus one for each.
   */
  public void refreshChambers() {
    int chambers = 0;
    for (Direction direction : Direction.values()) {
      if (direction.applyToTileEntity(this) instanceof TileEntityReactorChamberElectric) {
        chambers++;
      }
    }
    size = 3 + chambers;
  }

  public int getReactorSize() {
    return size;
  }

  public boolean enableUpdateEntity() {
    // Only the server side puts the reactor on the ticking list.
    return IC2.platform.isSimulating();
  }

  public void func_145845_h() {
    super.func_145845_h();

    // Output is reset before the components run, so it holds only this tick's total, while heat
    // carries over from tick to tick.
    output = 0.0F;
    for (int y = 0; y < 6; y++) {
      // Only the first size columns are scanned, so items beyond them sit idle; with two chambers
      // that means columns 0 to 4.
      for (int x = 0; x < size; x++) {
        ItemStack stack = reactorSlot.get(x + 9 * y);
        if (stack != null && stack.func_77973_b() instanceof IReactorComponent) {
          ((IReactorComponent)stack.func_77973_b()).processChamber(this, stack, x, y);
        }
      }
    }

    // One millibucket of coolant becomes hot coolant per heat unit, bounded by the heat, the
    // coolant on hand and the free output space.
    if (MainConfig.get().getBool("testing/experimentalAdvReactorCooling")) {
      // For example, with heat 30, 1000 mB of coolant and 9990 mB already in the output, the free
      // space of 10 wins, so 10 mB moves and heat drops to 20.
      int cooled = Math.min(heat, Math.min(inputTank.getFluidAmount(), outputTank.getCapacity() - outputTank.getFluidAmount()));
      if (cooled > 0) {
        inputTank.drain(cooled, true);
        outputTank.fill(new FluidStack(IC2.fluidhotcoolant, cooled), true);
        heat -= cooled;
      }
    }
  }

  public void addOutput(float energy) {
    output += energy;
  }

  public void addHeat(int amount) {
    // Heat is capped at maxHeat: a uranium cell adding 4 at 9998 leaves 10000.
    heat = Math.min(heat + amount, maxHeat);
  }

  public int gaugeHeatScaled(int i) {
    // Integer scaling: heat 2500 on a 50-pixel gauge gives 2500 * 50 / 10000, which is 12.
    return heat * i / maxHeat;
  }

  public int gaugeLiquidScaled(int i, int tank) {
    // Tank 0 is the input; any other value selects the output.
    FluidTank fluidTank = tank == 0 ? inputTank : outputTank;
    return fluidTank.getFluidAmount() * i / fluidTank.getCapacity();
  }

  public FluidTank getinputtank() {
    return inputTank;
  }

  public FluidTank getoutputtank() {
    return outputTank;
  }

  public String func_145825_b() {
    return "Nuclear Reactor";
  }

  public ContainerBase<TileEntityNuclearReactorElectric> getGuiContainer(EntityPlayer entityPlayer) {
    return new ContainerNuclearReactor(entityPlayer, this);
  }

  @SideOnly(Side.CLIENT)
  public GuiScreen getGui(EntityPlayer entityPlayer, boolean isAdmin) {
    return new GuiNuclearReactor(new ContainerNuclearReactor(entityPlayer, this));
  }

  public void onGuiClosed(EntityPlayer entityPlayer) {
  }

  public FluidTankInfo[] getTankInfo(ForgeDirection from) {
    return new FluidTankInfo[] {inputTank.getInfo(), outputTank.getInfo()};
  }

  public boolean canFill(ForgeDirection from, Fluid fluid) {
    // Only fluid registered as "ic2coolant" may be piped in.
    return FluidRegistry.getFluidName(fluid.getID()).contentEquals("ic2coolant");
  }

  public boolean canDrain(ForgeDirection from, Fluid fluid) {
    FluidStack outputFluid = outputTank.getFluid();
    // Draining is allowed only for the fluid the output tank already holds, so an empty output
    // refuses every fluid.
    return outputFluid != null && outputFluid.isFluidEqual(new FluidStack(fluid, 1));
  }

  public int fill(ForgeDirection from, FluidStack resource, boolean doFill) {
    // Any fluid but coolant is turned away with 0 filled; otherwise the tank limits the amount to
    // its free space.
    return canFill(from, resource.getFluid()) ? inputTank.fill(resource, doFill) : 0;
  }

  public FluidStack drain(ForgeDirection from, FluidStack resource, boolean doDrain) {
    // Only a request for the fluid the output tank holds is served, up to the requested amount.
    return resource != null && resource.isFluidEqual(outputTank.getFluid()) ? outputTank.drain(resource.amount, doDrain) : null;
  }

  public FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain) {
    // Drains the output tank whatever fluid it holds.
    return outputTank.drain(maxDrain, doDrain);
  }
}
