// Stand-in for Minecraft's Block, with Forge's tile entity hooks.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class Block {
  protected Block(Material material) { }
  public void func_149695_a(World world, int x, int y, int z, Block neighbor) { }
  public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
    return false;
  }
  /**
   * Always false; Forge answers true for ITileEntityProvider blocks.
   */
  public boolean hasTileEntity(int metadata) { return false; }
  public TileEntity createTileEntity(World world, int metadata) { return null; }
}
