/*
 * GUI slot mapped onto one stack of an InvSlot, which also decides what may be placed in it.
 */
package ic2.core.slot;

import ic2.core.block.invslot.InvSlot;

import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotInvSlot extends Slot {
  public final InvSlot invSlot;

  public SlotInvSlot(InvSlot invSlot, int index, int xDisplayPosition, int yDisplayPosition) {
    // The group's index is shifted by oldStartIndex to the tile's flat index, so stack 2 of a
    // group starting at 0 is index 2.
    super(invSlot.base, invSlot.oldStartIndex + index, xDisplayPosition, yDisplayPosition);
    this.invSlot = invSlot;
  }

  @Override
  public boolean func_75214_a(ItemStack itemStack) {
    return this.invSlot.accepts(itemStack);
  }
}
