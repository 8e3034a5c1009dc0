package ic2.api;

import net.minecraft.tileentity.TileEntity;

/**
 * The six faces of a block, in the order -x, +x, -y, +y, -z, +z.
 */
public enum Direction {
  XN(-1, 0, 0),
  XP(1, 0, 0),
  YN(0, -1, 0),
  YP(0, 1, 0),
  ZN(0, 0, -1),
  ZP(0, 0, 1);

  private final int dx;
  private final int dy;
  private final int dz;

  private Direction(int dx, int dy, int dz) {
    this.dx = dx;
    this.dy = dy;
    this.dz = dz;
  }

  /**
   * Returns whatever tile the world holds one step along this face from te.
   */
  public TileEntity applyToTileEntity(TileEntity te) {
    return te.field_145850_b.func_147438_o(te.field_145851_c + this.dx, te.field_145848_d + this.dy, te.field_145849_e + this.dz);
  }
}
