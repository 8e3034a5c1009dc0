// Stand-in for Minecraft's ItemStack.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
  public int field_77994_a;
  private final Item item;
  public ItemStack(Block block) { this(Item.func_150898_a(block), 1); }
  public ItemStack(Item item) { this(item, 1); }
  public ItemStack(Item item, int size) {
    this.item = item;
    field_77994_a = size;
  }
  public Item func_77973_b() { return item; }
  public ItemStack func_77946_l() { return new ItemStack(item, field_77994_a); }
  /**
   * Saves only id and count; Minecraft also saves damage and any tag.
   */
  public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
    nbt.func_74768_a("id", Item.func_150891_b(item));
    nbt.func_74768_a("Count", field_77994_a);
    return nbt;
  }
  public static ItemStack func_77949_a(NBTTagCompound nbt) {
    return new ItemStack(Item.func_150899_d(nbt.func_74762_e("id")), nbt.func_74762_e("Count"));
  }
}
