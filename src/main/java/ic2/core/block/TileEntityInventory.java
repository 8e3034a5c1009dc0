/*
 * Turns a tile's InvSlot groups into one flat inventory. Index lookups find the group whose range
 * holds the index and forward to it with the offset removed. NBT saving and loading give each
 * group its own sub-compound under its name.
 */
package ic2.core.block;

import ic2.core.IC2;
import ic2.core.ITickCallback;
import ic2.core.block.invslot.InvSlot;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Tile whose inventory is made of its InvSlots. It loads the way the reactor chamber does: one
 * tick after validation, onLoaded runs and, where enableUpdateEntity is true, the tile joins the
 * world's ticking list.
 */
public abstract class TileEntityInventory extends TileEntity implements IInventory {
  private final List<InvSlot> invSlots = new ArrayList<InvSlot>();
  private boolean loaded = false;

  public void addInvSlot(InvSlot invSlot) {
    this.invSlots.add(invSlot);
  }

  public void func_145829_t() {
    super.func_145829_t();

    IC2.tickHandler.addSingleTickCallback(this.field_145850_b, new ITickCallback() {
      public void tickCallback(World world) {
        // The callback does nothing if the tile was invalidated in the meantime or its position is
        // no longer loaded, so a tile removed before the next tick never loads.
        if (func_145837_r() || !world.func_72899_e(field_145851_c, field_145848_d, field_145849_e)) {
          return;
        }
        onLoaded();
        if (enableUpdateEntity()) {
          // The tile is added to the loaded tile list by hand because canUpdate is false; without
          // this its update would never run.
          world.field_147482_g.add(TileEntityInventory.this);
        }
      }
    });
  }

  public void onLoaded() {
    this.loaded = true;
  }

  public void onUnloaded() {
    this.loaded = false;
  }

  public void func_145843_s() {
    super.func_145843_s();

    // The loaded flag keeps onUnloaded from running twice, or for a tile that never loaded.
    if (this.loaded)
      onUnloaded();
  }

  public void onChunkUnload() {
    super.onChunkUnload();

    if (this.loaded)
      onUnloaded();
  }

  public final boolean canUpdate() {
    return false;
  }

  public boolean enableUpdateEntity() {
    return false;
  }

  public void func_145839_a(NBTTagCompound nbtTagCompound) {
    super.func_145839_a(nbtTagCompound);

    for (InvSlot invSlot : this.invSlots) {
      // A group whose name is missing reads an empty compound, which leaves each of its stacks
      // null.
      invSlot.readFromNbt(nbtTagCompound.func_74775_l(invSlot.name));
    }
  }

  public void func_145841_b(NBTTagCompound nbtTagCompound) {
    super.func_145841_b(nbtTagCompound);

    for (InvSlot invSlot : this.invSlots) {
      NBTTagCompound invSlotTag = new NBTTagCompound();
      invSlot.writeToNbt(invSlotTag);
      nbtTagCompound.func_74782_a(invSlot.name, invSlotTag);
    }
  }

  private InvSlot getInvSlot(int index) {
    for (InvSlot invSlot : this.invSlots) {
      // The first group whose range holds the index wins; an index outside every group gives null.
      // For example, index 10 on the reactor maps to stack 10 of its group starting at 0.
      if (index >= invSlot.oldStartIndex && index < invSlot.oldStartIndex + invSlot.size()) {
        return invSlot;
      }
    }
    return null;
  }

  public int func_70302_i_() {
    int size = 0;
    for (InvSlot invSlot : this.invSlots) {
      size += invSlot.size();
    }
    return size;
  }

  public ItemStack func_70301_a(int index) {
    InvSlot invSlot = getInvSlot(index);
    return invSlot.get(index - invSlot.oldStartIndex);
  }

  public ItemStack func_70298_a(int index, int amount) {
    ItemStack stack = func_70301_a(index);
    if (stack == null) {
      return null;
    }
    // If the stack holds no more than asked, the whole stack is removed and the slot cleared;
    // otherwise a copy is split off, so 10 with 3 asked returns 3 and leaves 7.
    if (stack.field_77994_a <= amount) {
      func_70299_a(index, null);
      return stack;
    }
    ItemStack ret = stack.func_77946_l();
    ret.field_77994_a = amount;
    stack.field_77994_a -= amount;
    return ret;
  }

  public void func_70299_a(int index, ItemStack itemStack) {
    InvSlot invSlot = getInvSlot(index);
    invSlot.put(index - invSlot.oldStartIndex, itemStack);
  }

  public boolean func_145818_k_() {
    return false;
  }

  public int func_70297_j_() {
    return 64;
  }

  public boolean func_70300_a(EntityPlayer player) {
    // The tile is usable only while this object is still the tile at its position and the player
    // is within 8 blocks of its centre, 64 being the squared distance.
    return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) == this &&
      player.func_70092_e(this.field_145851_c + 0.5D, this.field_145848_d + 0.5D, this.field_145849_e + 0.5D) <= 64.0D;
  }

  public void func_70295_k_() {
  }

  public void func_70305_f() {
  }

  public ItemStack func_70304_b(int index) {
    return null;
  }

  public boolean func_94041_b(int index, ItemStack itemStack) {
    return getInvSlot(index).accepts(itemStack);
  }
}
