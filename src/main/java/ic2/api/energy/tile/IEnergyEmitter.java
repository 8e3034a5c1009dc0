/*
 * Lets a tile decide whether it sends energy to a neighbour on a given side.
 */
package ic2.api.energy.tile;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

public interface IEnergyEmitter {
  boolean emitsEnergyTo(TileEntity receiver, ForgeDirection direction);
}
