/*
 * Slot group that accepts only stacks of the listed items.
 */
package ic2.core.block.invslot;

import ic2.core.block.TileEntityInventory;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class InvSlotConsumableId extends InvSlot {
  private final List<Item> items;

  public InvSlotConsumableId(TileEntityInventory base, String name, int oldStartIndex, int count, Item... items) {
    super(base, name, oldStartIndex, count);
    this.items = Arrays.asList(items);
  }

  @Override
  public boolean accepts(ItemStack itemStack) {
    // Only the item is compared, so any damage value or NBT of a listed item passes.
    return this.items.contains(itemStack.func_77973_b());
  }
}
