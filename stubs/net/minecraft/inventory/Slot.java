// Stand-in for Minecraft's Slot.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Slot {
  public final IInventory field_75224_c;
  private final int slotIndex;
  /**
   * Ignores x, y; Minecraft keeps slot positions.
   */
  public Slot(IInventory inventory, int index, int x, int y) {
    field_75224_c = inventory;
    slotIndex = index;
  }
  public boolean func_75214_a(ItemStack stack) { return true; }
  public void func_75215_d(ItemStack stack) {
    field_75224_c.func_70299_a(slotIndex, stack);
    field_75224_c.func_70296_d();
  }
}
