/*
 * Stores hot coolant in an input tank and, when asked for heat, moves coolant from that tank into
 * an output tank as plain coolant, returning the millibuckets moved as the heat supplied. The four
 * vent slots set the ceiling for each request through getMaxDrawHeatSize, which is cached into
 * MaxEmitheat on load and on inventory change on the simulating side. Pipes fill the input tank
 * and empty the output tank through the fluid-handler methods, and both tanks are saved under
 * their own NBT tags.
 */
package ic2.core.block.machine.tileentity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.api.energy.tile.IHeatSource;
import ic2.core.ContainerBase;
import ic2.core.IC2;
import ic2.core.IHasGui;
import ic2.core.Ic2Items;
import ic2.core.block.TileEntityInventory;
import ic2.core.block.invslot.InvSlotConsumableId;
import ic2.core.block.machine.ContainerHeatSourceFluid;
import ic2.core.block.machine.gui.GuiHeatSourceFluid;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

public class TileEntityHeatSourceFluid extends TileEntityInventory implements IHasGui, IHeatSource, IFluidHandler
{
	/**
	 * Heat handed out by the latest requestDrawHeat call, equal to the coolant amount moved, or
	 * zero when either tank blocked the transfer.
	 */
	public int Emitheat;
	/**
	 * Cached copy of getMaxDrawHeatSize, refreshed only on the simulating side; requestDrawHeat
	 * recomputes the limit itself instead of reading this field.
	 */
	public int MaxEmitheat;
	public final FluidTank inputTank;
	public final FluidTank outputTank;
	/**
	 * Slots 0 to 3 each accept reactor vents, and whether each is occupied decides the transfer
	 * ceiling.
	 */
	public final InvSlotConsumableId heatexchangerslots1 = new InvSlotConsumableId(this, "heatexchangerslots1", 0, 1, Ic2Items.reactorVent.func_77973_b());
    public final InvSlotConsumableId heatexchangerslots2 = new InvSlotConsumableId(this, "heatexchangerslots2", 1, 1, Ic2Items.reactorVent.func_77973_b());
    public final InvSlotConsumableId heatexchangerslots3 = new InvSlotConsumableId(this, "heatexchangerslots3", 2, 1, Ic2Items.reactorVent.func_77973_b());
    public final InvSlotConsumableId heatexchangerslots4 = new InvSlotConsumableId(this, "heatexchangerslots4", 3, 1, Ic2Items.reactorVent.func_77973_b());

    public TileEntityHeatSourceFluid() { 
    	// Both tanks hold 1000 mB, so no single transfer can move more than that.
    	inputTank = new FluidTank(1000);
    	outputTank = new FluidTank(1000);
    	MaxEmitheat = 0;
    	Emitheat = 0;
    }
    
    @Override
    public void func_145839_a(NBTTagCompound nbttagcompound) {
      super.func_145839_a(nbttagcompound);
	  
	  // Each tank reads its own sub-compound, under the same tag names the save method writes.
	  inputTank.readFromNBT(nbttagcompound.func_74775_l("inputTank"));
	  outputTank.readFromNBT(nbttagcompound.func_74775_l("outputTank"));
    }
    
    @Override
    public void func_145841_b(NBTTagCompound nbttagcompound) {//WriteNBT
    	super.func_145841_b(nbttagcompound);
    	NBTTagCompound nbttagcompound1 = new NBTTagCompound();
    	inputTank.writeToNBT(nbttagcompound1);
    	nbttagcompound.func_74782_a("inputTank", nbttagcompound1);
    	NBTTagCompound nbttagcompound2 = new NBTTagCompound();
    	outputTank.writeToNBT(nbttagcompound2);
    	nbttagcompound.func_74782_a("outputTank", nbttagcompound2);
    }
    
    public void func_70296_d() { //onInventoryChanged
    	  super.func_70296_d();
    	  // Recomputed here because adding or removing a vent changes the ceiling.
    	  if (IC2.platform.isSimulating())MaxEmitheat = getMaxDrawHeatSize();
    }
    public void onLoaded() {
    	super.onLoaded();
    	if (IC2.platform.isSimulating())MaxEmitheat = getMaxDrawHeatSize();
    }
    
	public void func_145845_h() {
		super.func_145845_h();
	}
    
    public int func_70297_j_() { 
    	// A limit of one item per slot.
    	return 1; 
    }
    
    public ContainerBase<TileEntityHeatSourceFluid> getGuiContainer(EntityPlayer entityPlayer) {
        return new ContainerHeatSourceFluid(entityPlayer, this);
    }
    
    @SideOnly(Side.CLIENT)
    public GuiScreen getGui(EntityPlayer entityPlayer, boolean isAdmin) {
    	return new GuiHeatSourceFluid(new ContainerHeatSourceFluid(entityPlayer, this));
    }

    public void onGuiClosed(EntityPlayer entityPlayer) {}
    
    public String func_145825_b() {
        return "HeatSourceFluid";
    }

    public boolean enableUpdateEntity() {
        // Ticking is enabled only where the world is simulated.
        return IC2.platform.isSimulating();
      }
    
    // each occupied vent slot raises the transfer limit by 5
    public int getMaxDrawHeatSize() {
    	// A base of 1 lets a small transfer happen with no vents; four vents give 21.
    	int count = 1;
    	if (!this.heatexchangerslots1.isEmpty()) {
    		count += 5;
    	}
    	if (!this.heatexchangerslots2.isEmpty()) {
    		count += 5;
    	}
    	if (!this.heatexchangerslots3.isEmpty()) {
    		count += 5;
    	}
    	if (!this.heatexchangerslots4.isEmpty()) {
    		count += 5;
    	}
    	return count;
    }
    
    public int requestDrawHeat(int requestheat) {
    	int heatmaxtrans = getMaxDrawHeatSize();
    	int AmountHotCoolant = this.inputTank.getFluidAmount();
    	int OutputTankFreeCap = this.outputTank.getCapacity() - this.outputTank.getFluidAmount();
    	FluidStack draincoolant = null;
    	// The request is clamped to the vent ceiling first, so the amounts below never exceed it.
    	if(requestheat > heatmaxtrans)requestheat = heatmaxtrans;
    	// Nothing moves when there is no hot coolant or no room for the cooled output.
    	if(OutputTankFreeCap == 0 || AmountHotCoolant == 0) {
    		Emitheat = 0;
    	    return Emitheat;
    	}

    	// Picks the smallest of the clamped request, the stored hot coolant and the free output
    	// space. Example: two vents give a ceiling of 11, so a request of 20 becomes 11; with 500
    	// mB in the input and 5 mB free in the output, the else branch drains 5.
    	if (OutputTankFreeCap >= AmountHotCoolant) {
    		if(requestheat <= AmountHotCoolant) {
    			draincoolant = this.inputTank.drain(requestheat, false);
    		} else {
    			draincoolant = this.inputTank.drain(AmountHotCoolant, false);
    		}
    	} else {
    		if(requestheat <= OutputTankFreeCap) {
    			draincoolant = this.inputTank.drain(requestheat, false);
    		} else {
    			draincoolant = this.inputTank.drain(OutputTankFreeCap, false);
    		}
    	}
    	// The drains above are only simulated; the real drain and the fill here use the same
    	// amount, so coolant moves between the tanks without loss.
    	if(draincoolant != null) {
    		this.inputTank.drain(draincoolant.amount, true);
    		this.outputTank.fill(new FluidStack(IC2.fluidcoolant, draincoolant.amount), true);
        } 
    	Emitheat = draincoolant != null ? draincoolant.amount : 0;
    	return Emitheat;

    }

    public FluidTank getinputtank() {
    	return this.inputTank;
    }
    
    public FluidTank getoutputtank() {
    	return this.outputTank;
    }
    
	public FluidTankInfo[] getTankInfo(ForgeDirection from) {
		return new FluidTankInfo[] {this.inputTank.getInfo(), this.outputTank.getInfo()};
	}
	
	public boolean canFill(ForgeDirection from, Fluid fluid) {
		// Only fluid registered as ic2hotcoolant is accepted into the input tank, from any side.
		if (FluidRegistry.getFluidName(fluid.getID()).contentEquals("ic2hotcoolant")) {
			return true;
		}
		return false;
	} 
	 
	public boolean canDrain(ForgeDirection from, Fluid fluid) {
		FluidStack outputFluid = this.outputTank.getFluid();
		return outputFluid != null && outputFluid.isFluidEqual(new FluidStack(fluid, 1));
	}
	 
	public int fill(ForgeDirection from, FluidStack resource, boolean doFill) {
		if (!canFill(from, resource.getFluid())) {
		     return 0;
		}
	    return this.inputTank.fill(resource, doFill);
	 }
	
	public FluidStack drain(ForgeDirection from, FluidStack resource, boolean doDrain) {
		// Typed drains succeed only for the fluid currently in the output tank; the input tank is
		// never drained from outside.
		if ((resource != null) && (resource.isFluidEqual(this.outputTank.getFluid()))) {
			if (!canDrain(from, resource.getFluid())) {
				return null;
			}
			return this.outputTank.drain(resource.amount, doDrain);
		}
		return null;
	}
	
	public FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain) {
	    // Untyped drains take from the output tank from any side without checking the fluid.
	    return this.outputTank.drain(maxDrain, doDrain);
	}
    
}
