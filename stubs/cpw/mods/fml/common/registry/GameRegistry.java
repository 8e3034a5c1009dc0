// Stand-in for FML's GameRegistry.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
  public static final List<Item> items = new ArrayList<Item>();
  private static final Map<String, Block> blocks = new HashMap<String, Block>();
  public static void registerItem(Item item, String name) { items.add(item); }
  public static Block registerBlock(Block block, String name) {
    registerItem(new ItemBlock(block), name);
    blocks.put(name, block);
    return block;
  }
  /**
   * Ignores modId; FML looks the block up under modId and name.
   */
  public static Block findBlock(String modId, String name) { return blocks.get(name); }
  public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id) {
    TileEntity.func_145826_a(tileEntityClass, id);
  }
}
