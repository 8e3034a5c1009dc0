// Stand-in for Minecraft's World.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;
import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;

/**
 * Keeps blocks and tile entities in coordinate-keyed maps without chunks, so any x and z count as
 * loaded and block placement always reports success.
 */
public class World {
  public List<TileEntity> field_147482_g = new ArrayList<TileEntity>();
  private final Map<List<Integer>, Block> blocks = new HashMap<List<Integer>, Block>();
  private final Map<List<Integer>, TileEntity> tileEntities = new HashMap<List<Integer>, TileEntity>();
  public boolean func_72899_e(int x, int y, int z) { return y >= 0 && y < 256; }
  public Block func_147439_a(int x, int y, int z) { return blocks.get(Arrays.asList(x, y, z)); }
  public boolean func_147449_b(int x, int y, int z, Block block) {
    func_147475_p(x, y, z);
    blocks.put(Arrays.asList(x, y, z), block);
    if (block.hasTileEntity(0)) func_147455_a(x, y, z, block.createTileEntity(this, 0));
    return true;
  }
  /**
   * Removes the block outright, so func_147439_a then gives null instead of Minecraft's air block.
   */
  public boolean func_147468_f(int x, int y, int z) {
    func_147475_p(x, y, z);
    blocks.remove(Arrays.asList(x, y, z));
    return true;
  }
  public TileEntity func_147438_o(int x, int y, int z) { return tileEntities.get(Arrays.asList(x, y, z)); }
  public void func_147455_a(int x, int y, int z, TileEntity tileEntity) {
    func_147475_p(x, y, z);
    tileEntity.field_145850_b = this;
    tileEntity.field_145851_c = x;
    tileEntity.field_145848_d = y;
    tileEntity.field_145849_e = z;
    tileEntities.put(Arrays.asList(x, y, z), tileEntity);
    tileEntity.func_145829_t();
    if (tileEntity.canUpdate()) field_147482_g.add(tileEntity);
  }
  public void func_147475_p(int x, int y, int z) {
    TileEntity tileEntity = tileEntities.remove(Arrays.asList(x, y, z));
    if (tileEntity != null) tileEntity.func_145843_s();
  }
  public void func_72835_b() {
    FMLCommonHandler.instance().bus().post(new TickEvent.WorldTickEvent(TickEvent.Phase.START, this));
    for (TileEntity tileEntity : new ArrayList<TileEntity>(field_147482_g)) {
      if (!tileEntity.func_145837_r()) tileEntity.func_145845_h();
    }
    FMLCommonHandler.instance().bus().post(new TickEvent.WorldTickEvent(TickEvent.Phase.END, this));
  }
}
