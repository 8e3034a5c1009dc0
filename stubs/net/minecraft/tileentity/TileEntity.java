// Stand-in for Minecraft's TileEntity, with Forge's hooks.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class TileEntity {
  private static final Map<String, Class<? extends TileEntity>> nameToClassMap = new HashMap<String, Class<? extends TileEntity>>();
  private static final Map<Class<? extends TileEntity>, String> classToNameMap = new HashMap<Class<? extends TileEntity>, String>();
  public World field_145850_b;
  public int field_145851_c;
  public int field_145848_d;
  public int field_145849_e;
  protected boolean field_145846_f;
  /**
   * Overwrites a repeated id; Minecraft throws IllegalArgumentException for a duplicate.
   */
  public static void func_145826_a(Class<? extends TileEntity> tileEntityClass, String id) {
    nameToClassMap.put(id, tileEntityClass);
    classToNameMap.put(tileEntityClass, id);
  }
  public void func_145839_a(NBTTagCompound nbt) {
    field_145851_c = nbt.func_74762_e("x");
    field_145848_d = nbt.func_74762_e("y");
    field_145849_e = nbt.func_74762_e("z");
  }
  public void func_145841_b(NBTTagCompound nbt) {
    // An unmapped class writes a null id; Minecraft throws RuntimeException.
    nbt.func_74778_a("id", classToNameMap.get(getClass()));
    nbt.func_74768_a("x", field_145851_c);
    nbt.func_74768_a("y", field_145848_d);
    nbt.func_74768_a("z", field_145849_e);
  }
  public void func_145845_h() { }
  public static TileEntity func_145827_c(NBTTagCompound nbt) {
    try {
      // Unknown ids and failed creation throw here; Minecraft logs them and returns null.
      TileEntity tileEntity = nameToClassMap.get(nbt.func_74779_i("id")).newInstance();
      tileEntity.func_145839_a(nbt);
      return tileEntity;
    }
    catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
  }
  public void func_70296_d() { }
  public Block func_145838_q() { return field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e); }
  public boolean func_145837_r() { return field_145846_f; }
  public void func_145843_s() { field_145846_f = true; }
  public void func_145829_t() { field_145846_f = false; }
  public boolean canUpdate() { return true; }
  public void onChunkUnload() { }
}
