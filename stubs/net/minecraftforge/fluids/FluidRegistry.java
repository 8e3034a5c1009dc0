// Stand-in for Forge's FluidRegistry.
package net.minecraftforge.fluids;

import java.util.ArrayList;
import java.util.List;

/**
 * Ids are list positions from zero, found by linear name search, and the list starts empty, unlike
 * Forge, which registers water and lava first.
 */
public abstract class FluidRegistry {
  private static final List<Fluid> fluids = new ArrayList<Fluid>();
  public static boolean registerFluid(Fluid fluid) {
    if (getFluid(fluid.getName()) != null) return false;
    fluids.add(fluid);
    return true;
  }
  public static Fluid getFluid(String fluidName) {
    int id = getFluidID(fluidName);
    return id < 0 ? null : fluids.get(id);
  }
  public static Fluid getFluid(int fluidID) { return fluids.get(fluidID); }
  public static int getFluidID(String fluidName) {
    for (int id = 0; id < fluids.size(); id++) { if (fluids.get(id).getName().equals(fluidName)) return id; }
    return -1;
  }
  public static String getFluidName(int fluidID) { return getFluid(fluidID).getName(); }
}
