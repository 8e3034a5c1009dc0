// Stand-in for Forge's FluidStack.
package net.minecraftforge.fluids;

/**
 * Keeps a fluid id and amount; isFluidEqual compares ids only, unlike Forge, which also compares
 * NBT tags.
 */
public class FluidStack {
  public int fluidID;
  public int amount;
  public FluidStack(Fluid fluid, int amount) {
    this.fluidID = fluid.getID();
    this.amount = amount;
  }
  public Fluid getFluid() { return FluidRegistry.getFluid(fluidID); }
  public boolean isFluidEqual(FluidStack other) { return other != null && fluidID == other.fluidID; }
}
