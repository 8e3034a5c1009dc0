package ic2.core;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;

/**
 * Container that places the player's inventory at the bottom of a GUI of the given height.
 */
public abstract class ContainerFullInv<T extends IInventory> extends ContainerBase<T> {
  public ContainerFullInv(EntityPlayer entityPlayer, T base, int height) {
    super(base);
    // Indices 9 to 35 sit 82 pixels above the bottom, and the hotbar, 0 to 8, sits at height minus
    // 24. A subclass's own slots therefore start at 36.
    for (int row = 0; row < 3; row++) {
      for (int col = 0; col < 9; col++) {
        func_75146_a(new Slot(entityPlayer.field_71071_by, col + row * 9 + 9, 8 + col * 18, height - 82 + row * 18));
      }
    }
    for (int col = 0; col < 9; col++) {
      func_75146_a(new Slot(entityPlayer.field_71071_by, col, 8 + col * 18, height - 24));
    }
  }
}
