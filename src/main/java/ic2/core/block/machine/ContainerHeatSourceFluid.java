/*
 * Server-side container for the fluid heat source. It adds the full player inventory through its
 * superclass with 166 as the layout argument, then four single-slot views onto the tile's heat
 * exchanger slots. It also extends the superclass's list of networked field names with the tank
 * and heat fields that the GUI reads.
 */
package ic2.core.block.machine;

import ic2.core.ContainerFullInv;
import ic2.core.block.machine.tileentity.TileEntityHeatSourceFluid;
import ic2.core.slot.SlotInvSlot;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class ContainerHeatSourceFluid extends ContainerFullInv<TileEntityHeatSourceFluid>
{
  public ContainerHeatSourceFluid(EntityPlayer entityPlayer, TileEntityHeatSourceFluid base)
  {
    super(entityPlayer, base, 166);
    // Each slot takes index 0 of its own inventory slot group, and they sit on one row at y 49, 18
    // pixels apart from x 55 to 109.
    func_75146_a(new SlotInvSlot(base.heatexchangerslots1, 0, 55, 49));
    func_75146_a(new SlotInvSlot(base.heatexchangerslots2, 0, 73, 49));
    func_75146_a(new SlotInvSlot(base.heatexchangerslots3, 0, 91, 49));
    func_75146_a(new SlotInvSlot(base.heatexchangerslots4, 0, 109, 49));
  }

  @Override
  public List<String> getNetworkedFields()
  {
    List<String> ret = super.getNetworkedFields();
    // These strings name fields of the tile; GuiHeatSourceFluid reads Emitheat, MaxEmitheat and
    // both tanks from container.base.
    ret.add("inputTank");
    ret.add("outputTank");
    ret.add("MaxEmitheat");
    ret.add("Emitheat");
    return ret;
  }
}
