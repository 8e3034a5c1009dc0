// Stand-in for Minecraft's EntityPlayer, with Forge's openGui.
package net.minecraft.entity.player;

import cpw.mods.fml.common.network.NetworkRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;

public class EntityPlayer {
  public InventoryPlayer field_71071_by = new InventoryPlayer();
  public Container field_71070_bA;
  public double field_70165_t;
  public double field_70163_u;
  public double field_70161_v;
  public EntityPlayer(World world) { }
  public double func_70092_e(double x, double y, double z) {
    return (field_70165_t - x) * (field_70165_t - x) + (field_70163_u - y) * (field_70163_u - y) + (field_70161_v - z) * (field_70161_v - z);
  }
  /**
   * Opens both the server container and the client screen at once; Forge opens just one per side.
   */
  public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
    if (field_71070_bA != null) field_71070_bA.func_75134_a(this);
    field_71070_bA = NetworkRegistry.INSTANCE.getRemoteGuiContainer(mod, this, modGuiId, world, x, y, z);
    Minecraft.func_71410_x().func_147108_a((GuiScreen) NetworkRegistry.INSTANCE.getLocalGuiContainer(mod, this, modGuiId, world, x, y, z));
  }
}
