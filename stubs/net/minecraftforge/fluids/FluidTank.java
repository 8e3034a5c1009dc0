// Stand-in for Forge's FluidTank.
package net.minecraftforge.fluids;

import net.minecraft.nbt.NBTTagCompound;

/**
 * Stores the fluid by name and amount in NBT and caps fills at capacity, clearing the stack once
 * drained to zero.
 */
public class FluidTank {
  protected FluidStack fluid;
  protected int capacity;
  public FluidTank(int capacity) { this.capacity = capacity; }
  public FluidTank readFromNBT(NBTTagCompound nbt) {
    Fluid stored = FluidRegistry.getFluid(nbt.func_74779_i("FluidName"));
    fluid = stored == null ? null : new FluidStack(stored, nbt.func_74762_e("Amount"));
    return this;
  }
  /**
   * An empty tank writes no tags, unlike Forge, which writes an Empty marker.
   */
  public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
    if (fluid != null) {
      nbt.func_74778_a("FluidName", fluid.getFluid().getName());
      nbt.func_74768_a("Amount", fluid.amount);
    }
    return nbt;
  }
  public FluidStack getFluid() { return fluid; }
  public int getFluidAmount() { return fluid == null ? 0 : fluid.amount; }
  public int getCapacity() { return capacity; }
  public FluidTankInfo getInfo() { return new FluidTankInfo(fluid, capacity); }
  public int fill(FluidStack resource, boolean doFill) {
    if (resource == null || (fluid != null && !fluid.isFluidEqual(resource))) return 0;
    int filled = Math.min(capacity - getFluidAmount(), resource.amount);
    if (doFill && filled > 0) {
      if (fluid == null) fluid = new FluidStack(resource.getFluid(), 0);
      fluid.amount += filled;
    }
    return filled;
  }
  public FluidStack drain(int maxDrain, boolean doDrain) {
    if (fluid == null) return null;
    FluidStack stack = new FluidStack(fluid.getFluid(), Math.min(maxDrain, fluid.amount));
    if (doDrain) {
      fluid.amount -= stack.amount;
      if (fluid.amount <= 0) fluid = null;
    }
    return stack;
  }
}
