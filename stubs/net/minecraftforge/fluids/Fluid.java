// Stand-in for Forge's Fluid.
package net.minecraftforge.fluids;

import net.minecraft.util.IIcon;

/**
 * Holds a name and one icon; its id is its index in this stub's registry.
 */
public class Fluid {
  protected final String fluidName;
  protected IIcon stillIcon;
  public Fluid(String fluidName) { this.fluidName = fluidName; }
  public String getName() { return fluidName; }
  public int getID() { return FluidRegistry.getFluidID(fluidName); }
  public Fluid setIcons(IIcon stillIcon) {
    this.stillIcon = stillIcon;
    return this;
  }
  public IIcon getIcon() { return stillIcon; }
}
