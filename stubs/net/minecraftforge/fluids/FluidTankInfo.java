// Stand-in for Forge's FluidTankInfo.
package net.minecraftforge.fluids;

/**
 * Pairs a tank's fluid stack with its capacity.
 */
public final class FluidTankInfo {
  public final FluidStack fluid;
  public final int capacity;
  public FluidTankInfo(FluidStack fluid, int capacity) {
    this.fluid = fluid;
    this.capacity = capacity;
  }
}
