// Stand-in for Minecraft's Item.
package net.minecraft.item;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;

public class Item {
  /**
   * Ids are list indexes, not registry ids.
   */
  public static int func_150891_b(Item item) { return GameRegistry.items.indexOf(item); }
  public static Item func_150899_d(int id) { return GameRegistry.items.get(id); }
  public static Item func_150898_a(Block block) {
    for (Item item : GameRegistry.items) { if (item instanceof ItemBlock && ((ItemBlock) item).field_150939_a == block) return item; }
    return null;
  }
}
