/*
 * Stands in for an adjacent TileEntityNuclearReactorElectric so that inventory, fluid and wrench
 * interactions on the chamber block reach the reactor. Each inventory and fluid method looks the
 * reactor up again through getReactor and forwards the call, or returns a fixed fallback when no
 * reactor touches the chamber. Load and unload hooks call the reactor's refreshChambers on the
 * simulating side, and the loaded flag pairs each unload with an earlier load. The chamber never
 * ticks on its own, because canUpdate and enableUpdateEntity both return false.
 */
package ic2.core.block.generator.tileentity;

import ic2.api.Direction;
import ic2.api.energy.tile.IEnergyEmitter;
import ic2.api.reactor.IReactorChamber;
import ic2.api.tile.IWrenchable;
import ic2.core.IC2;
import ic2.core.ITickCallback;
import ic2.core.Ic2Items;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

public class TileEntityReactorChamberElectric extends TileEntity implements IWrenchable, IInventory, IReactorChamber, IEnergyEmitter, IFluidHandler
{
  /**
   * Cached once, so each getReactor call reuses the same array; its order decides which reactor
   * wins when more than one touches the chamber.
   */
  private static final Direction[] directions = Direction.values();
  /**
   * Set by onLoaded and cleared by onUnloaded, so that the two removal paths below refresh the
   * reactor only after a load has happened.
   */
  private boolean loaded = false;

  @Override
  public void func_145829_t()
  {
    super.func_145829_t();

    // Load handling is put off to a callback instead of running here, and it is skipped if the
    // tile or its position no longer passes the checks below when the callback runs.
    IC2.tickHandler.addSingleTickCallback(this.field_145850_b, new ITickCallback()
    {
      @Override
      public void tickCallback(World world)
      {
        if ((TileEntityReactorChamberElectric.this.func_145837_r()) ||
          (!world.func_72899_e(TileEntityReactorChamberElectric.this.field_145851_c, TileEntityReactorChamberElectric.this.field_145848_d, TileEntityReactorChamberElectric.this.field_145849_e))) {
          return;
        }
        TileEntityReactorChamberElectric.this.onLoaded();
        // enableUpdateEntity always returns false in this class, so the tile is never added to the
        // world's list here unless a subclass overrides it.
        if (TileEntityReactorChamberElectric.this.enableUpdateEntity()) {
          world.field_147482_g.add(TileEntityReactorChamberElectric.this);
        }
      }
    });
  }

  /**
   * The reactor is refreshed only on the simulating side, but loaded is set on both sides so that
   * unloading stays paired on each side.
   */
  public void onLoaded()
  {
    if (IC2.platform.isSimulating())
    {
      TileEntityNuclearReactorElectric reactor = getReactor();
      if (reactor != null) {
        reactor.refreshChambers();
      }
    }

    this.loaded = true;
  }

  public void onUnloaded() {
    // Besides the side check, the refresh needs func_72899_e to be true for this position;
    // otherwise only the flag is cleared.
    if ((IC2.platform.isSimulating()) && (this.field_145850_b.func_72899_e(this.field_145851_c, this.field_145848_d, this.field_145849_e))) {
      TileEntityNuclearReactorElectric reactor = getReactor();
      if (reactor != null) {
        reactor.refreshChambers();
      }
    }

    this.loaded = false;
  }

  @Override
  public boolean emitsEnergyTo(TileEntity receiver, ForgeDirection direction)
  {
    return true;
  }

  public void func_145843_s()
  {
    super.func_145843_s();

    // onUnloaded clears loaded, so if both this path and onChunkUnload run, the reactor is
    // refreshed only once.
    if (this.loaded)
      onUnloaded();
  }

  @Override
  public void onChunkUnload()
  {
    super.onChunkUnload();

    if (this.loaded)
      onUnloaded();
  }

  /**
   * Final, so subclasses can't turn ticking back on through this method.
   */
  public final boolean canUpdate()
  {
    return false;
  }

  public boolean enableUpdateEntity() {
    return false;
  }

  public boolean wrenchCanSetFacing(EntityPlayer entityPlayer, int side) {
    return false;
  }

  /**
   * Facing is fixed at 0, and setFacing below ignores its argument, which matches
   * wrenchCanSetFacing refusing every side.
   */
  public short getFacing() {
    return 0;
  }

  public void setFacing(short facing)
  {
  }

  public boolean wrenchCanRemove(EntityPlayer entityPlayer) {
    return true;
  }

  public float getWrenchDropRate() {
    // The wrench drop chance, 0.8, goes to the wrench handling along with the stack from
    // getWrenchDrop.
    return 0.8F;
  }

  public ItemStack getWrenchDrop(EntityPlayer entityPlayer) {
    return Ic2Items.reactorChamber.func_77946_l();
  }

  /**
   * With no reactor the chamber reports zero slots, so callers that loop up to this size never
   * reach the slot methods below.
   */
  public int func_70302_i_()
  {
    TileEntityNuclearReactorElectric reactor = getReactor();

    if (reactor == null) {
      return 0;
    }
    return reactor.func_70302_i_();
  }

  public ItemStack func_70301_a(int slot)
  {
    TileEntityNuclearReactorElectric reactor = getReactor();

    if (reactor == null) {
      return null;
    }
    return reactor.func_70301_a(slot);
  }

  public ItemStack func_70298_a(int slot, int amount)
  {
    TileEntityNuclearReactorElectric reactor = getReactor();

    if (reactor == null) {
      return null;
    }
    return reactor.func_70298_a(slot, amount);
  }

  public void func_70299_a(int slot, ItemStack stack)
  {
    TileEntityNuclearReactorElectric reactor = getReactor();

    if (reactor == null) {
      return;
    }
    reactor.func_70299_a(slot, stack);
  }

  public String func_145825_b()
  {
    TileEntityNuclearReactorElectric reactor = getReactor();

    if (reactor == null) {
      // Fallback name used only when no reactor is adjacent; otherwise the reactor's own name is
      // shown.
      return "Nuclear Reactor";
    }
    return reactor.func_145825_b();
  }

  public boolean func_145818_k_()
  {
    return false;
  }

  public int func_70297_j_()
  {
    TileEntityNuclearReactorElectric reactor = getReactor();

    if (reactor == null) {
      // Without a reactor, 64 is returned as the stack limit instead of 0, so callers still get a
      // usable limit.
      return 64;
    }
    return reactor.func_70297_j_();
  }

  public boolean func_70300_a(EntityPlayer player)
  {
    TileEntityNuclearReactorElectric reactor = getReactor();

    if (reactor == null) {
      return false;
    }
    return reactor.func_70300_a(player);
  }

  public void func_70295_k_()
  {
    TileEntityNuclearReactorElectric reactor = getReactor();

    if (reactor == null) {
      return;
    }
    reactor.func_70295_k_();
  }

  public void func_70305_f()
  {
    TileEntityNuclearReactorElectric reactor = getReactor();

    if (reactor == null) {
      return;
    }
    reactor.func_70305_f();
  }

  public ItemStack func_70304_b(int slot)
  {
    TileEntityNuclearReactorElectric reactor = getReactor();

    if (reactor == null) {
      return null;
    }
    return reactor.func_70304_b(slot);
  }

  public boolean func_94041_b(int slot, ItemStack stack)
  {
    TileEntityNuclearReactorElectric reactor = getReactor();

    if (reactor == null) {
      return false;
    }
    return reactor.func_94041_b(slot, stack);
  }

  @Override
  public TileEntityNuclearReactorElectric getReactor()
  {
    // Returns the first matching neighbour in Direction.values() order; with reactors on two
    // sides, the one whose direction comes first is returned.
    for (Direction value : directions)
    {
      TileEntity te = value.applyToTileEntity(this);

      if ((te instanceof TileEntityNuclearReactorElectric)) {
        return (TileEntityNuclearReactorElectric)te;
      }
    }
    // Reached only when no neighbour is a reactor: the chamber's own block gets func_149695_a with
    // its own position and block. Every delegating method calls getReactor, so each of their calls
    // without a reactor triggers this as well.
    Block blk = func_145838_q();
    if (blk != null) {
      blk.func_149695_a(this.field_145850_b, this.field_145851_c, this.field_145848_d, this.field_145849_e, blk);
    }
    return null;
  }

  public int fill(ForgeDirection from, FluidStack resource, boolean doFill)
  {
    TileEntityNuclearReactorElectric reactor = getReactor();

    if (reactor == null) {
      return 0;
    }
    return reactor.fill(from, resource, doFill);
  }

  public FluidStack drain(ForgeDirection from, FluidStack resource, boolean doDrain)
  {
    TileEntityNuclearReactorElectric reactor = getReactor();

    if (reactor == null) {
      return null;
    }
    return reactor.drain(from, resource, doDrain);
  }

  public FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain)
  {
    TileEntityNuclearReactorElectric reactor = getReactor();

    if (reactor == null) {
      return null;
    }
    return reactor.drain(from, maxDrain, doDrain);
  }

  public boolean canFill(ForgeDirection from, Fluid fluid)
  {
    TileEntityNuclearReactorElectric reactor = getReactor();

    if (reactor == null) {
      return false;
    }
    return reactor.canFill(from, fluid);
  }

  public boolean canDrain(ForgeDirection from, Fluid fluid) {
    TileEntityNuclearReactorElectric reactor = getReactor();

    if (reactor == null) {
      return false;
    }
    return reactor.canDrain(from, fluid);
  }

  public FluidTankInfo[] getTankInfo(ForgeDirection from)
  {
    TileEntityNuclearReactorElectric reactor = getReactor();

    if (reactor == null) {
      // Returns null rather than an empty array when no reactor is adjacent, so callers must check
      // for null.
      return null;
    }
    return reactor.getTankInfo(from);
  }
}
