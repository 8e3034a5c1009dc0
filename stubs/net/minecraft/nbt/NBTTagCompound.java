// Stand-in for Minecraft's NBTTagCompound.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
  private final Map<String, Object> tagMap = new HashMap<String, Object>();
  public boolean func_74764_b(String key) { return tagMap.containsKey(key); }
  public void func_74782_a(String key, NBTBase value) { tagMap.put(key, value); }
  public NBTTagCompound func_74775_l(String key) {
    Object value = tagMap.get(key);
    return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
  }
  public void func_74768_a(String key, int value) { tagMap.put(key, value); }
  public int func_74762_e(String key) {
    Object value = tagMap.get(key);
    return value instanceof Integer ? (Integer) value : 0;
  }
  public void func_74778_a(String key, String value) { tagMap.put(key, value); }
  public String func_74779_i(String key) {
    Object value = tagMap.get(key);
    return value instanceof String ? (String) value : "";
  }
}
