/*
 * Stacks filled in by IC2's preInit; they are null until it has run.
 */
package ic2.core;

import net.minecraft.item.ItemStack;

public final class Ic2Items {
  public static ItemStack reactorChamber;
  public static ItemStack reactorVent;
  public static ItemStack reactorUraniumSimple;
}
