/*
 * Fixed-size array of stacks belonging to a tile. Creating one registers it with the tile, which
 * then routes the matching inventory indices and NBT through it. Each occupied stack is saved
 * under its index as the key.
 */
package ic2.core.block.invslot;

import ic2.core.block.TileEntityInventory;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * A named group of stacks of a tile, starting at oldStartIndex in the tile's inventory numbering.
 */
public class InvSlot {
  public final TileEntityInventory base;
  public final String name;
  public final int oldStartIndex;
  private final ItemStack[] contents;

  public InvSlot(TileEntityInventory base, String name, int oldStartIndex, int count) {
    this.base = base;
    this.name = name;
    this.oldStartIndex = oldStartIndex;
    this.contents = new ItemStack[count];
    // Registering in the constructor means a field initialiser, like the reactor's, is enough to
    // add the group to its tile.
    base.addInvSlot(this);
  }

  public void readFromNbt(NBTTagCompound nbtTagCompound) {
    for (int index = 0; index < this.contents.length; index++) {
      // Only occupied stacks are written, so a missing key is an empty stack.
      this.contents[index] = nbtTagCompound.func_74764_b("" + index) ? ItemStack.func_77949_a(nbtTagCompound.func_74775_l("" + index)) : null;
    }
  }

  public void writeToNbt(NBTTagCompound nbtTagCompound) {
    for (int index = 0; index < this.contents.length; index++) {
      if (this.contents[index] != null) {
        nbtTagCompound.func_74782_a("" + index, this.contents[index].func_77955_b(new NBTTagCompound()));
      }
    }
  }

  public int size() {
    return this.contents.length;
  }

  public ItemStack get(int index) {
    return this.contents[index];
  }

  public void put(int index, ItemStack content) {
    this.contents[index] = content;
  }

  public boolean isEmpty() {
    for (ItemStack stack : this.contents) {
      if (stack != null) {
        return false;
      }
    }
    return true;
  }

  /**
   * The base group accepts any item; subclasses narrow this.
   */
  public boolean accepts(ItemStack itemStack) {
    return true;
  }
}
