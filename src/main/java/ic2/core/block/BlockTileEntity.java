/*
 * Block type that stands for one tile class. Each placed block gets a new instance of that class,
 * and right-clicking opens IC2's GUI when the tile offers one.
 */
package ic2.core.block;

import cpw.mods.fml.common.registry.GameRegistry;

import ic2.core.IC2;
import ic2.core.IHasGui;
import ic2.core.init.InternalName;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Block that holds one kind of tile and opens its GUI on right-click.
 */
public class BlockTileEntity extends Block {
  private final Class<? extends TileEntity> teClass;

  public BlockTileEntity(InternalName internalName, Class<? extends TileEntity> teClass) {
    super(Material.field_151573_f);
    this.teClass = teClass;
    // Registration happens in the constructor, so merely creating the block, as preInit does,
    // registers it under the enum name.
    GameRegistry.registerBlock(this, internalName.name());
  }

  @Override
  public boolean hasTileEntity(int metadata) {
    return true;
  }

  @Override
  public TileEntity createTileEntity(World world, int metadata) {
    try {
      // The tile class needs a public no-argument constructor; any reflective failure is rethrown
      // unchecked.
      return this.teClass.newInstance();
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
    if (!(world.func_147438_o(x, y, z) instanceof IHasGui)) {
      // A tile without a GUI leaves the click unhandled.
      return false;
    }
    player.openGui(IC2.instance, 0, world, x, y, z);
    return true;
  }
}
