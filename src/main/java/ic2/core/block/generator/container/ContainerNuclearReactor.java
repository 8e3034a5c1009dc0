/*
 * GUI container for the reactor: the player's inventory, plus one slot for each working grid cell,
 * with cells numbered in rows of 9.
 */
package ic2.core.block.generator.container;

import ic2.core.ContainerFullInv;
import ic2.core.block.generator.tileentity.TileEntityNuclearReactorElectric;
import ic2.core.slot.SlotInvSlot;

import net.minecraft.entity.player.EntityPlayer;

public class ContainerNuclearReactor extends ContainerFullInv<TileEntityNuclearReactorElectric> {
  public ContainerNuclearReactor(EntityPlayer entityPlayer, TileEntityNuclearReactorElectric base) {
    // 227 is the GUI height, as GuiNuclearReactor sets it.
    super(entityPlayer, base, 227);
    int size = base.getReactorSize();
    for (int row = 0; row < 6; row++) {
      for (int col = 0; col < size; col++) {
        // Only the first size columns get slots, but cell indices step by 9 per row, so with size
        // 5 row 1 starts at stack 9, not 5.
        func_75146_a(new SlotInvSlot(base.reactorSlot, col + 9 * row, 8 + 18 * col, 18 + 18 * row));
      }
    }
  }
}
