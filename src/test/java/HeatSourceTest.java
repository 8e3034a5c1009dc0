/*
 * Checks the fluid heat source through its public fields, tanks and container. Before each test
 * the mod is booted, a fresh source is placed, the world ticks once, and a container is opened for
 * a new player. The tests pin how vents raise the heat limit and which items fit, and how
 * requestDrawHeat is bounded by vents, stored hot coolant and output space. They also check which
 * fluids go in and out, that tanks and vents survive an NBT round trip, and what the GUI draws.
 */
import static org.junit.Assert.*;

import ic2.core.IC2;
import ic2.core.Ic2Items;
import ic2.core.block.machine.ContainerHeatSourceFluid;
import ic2.core.block.machine.gui.GuiHeatSourceFluid;
import ic2.core.block.machine.tileentity.TileEntityHeatSourceFluid;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.fluids.FluidStack;

import org.junit.Before;
import org.junit.Test;

public class HeatSourceTest {
  private final World world = new World();
  private TileEntityHeatSourceFluid heatSource;
  private ContainerHeatSourceFluid container;

  @Before
  public void place() throws Exception {
    Host.boot("");
    heatSource = Host.place(world, "blockMachine", 0);
    // The tick lets the placed tile's load callback run before its container is built.
    world.func_72835_b();
    container = (ContainerHeatSourceFluid)heatSource.getGuiContainer(new EntityPlayer(world));
  }

  /** Puts vents into the first slots after the player's 36. */
  private void putVents(int count) {
    for (int i = 0; i < count; i++) {
      container.func_75139_a(36 + i).func_75215_d(Ic2Items.reactorVent.func_77946_l());
    }
  }

  @Test
  public void ventsRaiseTheLimitAndOnlyVentsFit() {
    // With no vents the limit is 1, and each vent adds 5, so two vents give 11.
    assertEquals(1, heatSource.MaxEmitheat);
    putVents(2);
    assertEquals(11, heatSource.MaxEmitheat);
    assertTrue(container.func_75139_a(38).func_75214_a(Ic2Items.reactorVent));
    assertFalse(container.func_75139_a(38).func_75214_a(Ic2Items.reactorUraniumSimple));
  }

  @Test
  public void requestDrawHeatIsCappedByVentsCoolantAndSpace() {
    putVents(4);
    // Nothing is handed out without hot coolant, even though four vents allow 21.
    assertEquals(0, heatSource.requestDrawHeat(50));
    heatSource.fill(null, new FluidStack(IC2.fluidhotcoolant, 15), true);
    assertEquals(15, heatSource.requestDrawHeat(50));
    heatSource.fill(null, new FluidStack(IC2.fluidhotcoolant, 300), true);
    // With 300 mB more stored, the four-vent cap of 21 applies, leaving 279 mB of hot coolant and
    // 36 mB in the output.
    assertEquals(21, heatSource.requestDrawHeat(50));
    heatSource.getoutputtank().fill(new FluidStack(IC2.fluidcoolant, 954), true);
    // 954 more in the output makes 990, leaving room for only 10, so 10 heat is given and 279 - 10
    // = 269 remain; the next request gets 0 because the output is then full.
    assertEquals(10, heatSource.requestDrawHeat(50));
    assertEquals(269, heatSource.getinputtank().getFluidAmount());
    assertEquals(0, heatSource.requestDrawHeat(50));
    assertEquals(0, heatSource.Emitheat);
  }

  @Test
  public void fillTakesHotCoolantAndDrainHandsOutTheOutput() {
    assertEquals(0, heatSource.fill(null, new FluidStack(IC2.fluidcoolant, 10), true));
    assertEquals(10, heatSource.fill(null, new FluidStack(IC2.fluidhotcoolant, 10), true));
    heatSource.requestDrawHeat(1);
    // Draining by stack serves only the output's fluid, plain coolant; one heat unit left 1 mB
    // there, so asking 5 gives 1.
    assertNull(heatSource.drain(null, new FluidStack(IC2.fluidhotcoolant, 1), true));
    assertEquals(1, heatSource.drain(null, new FluidStack(IC2.fluidcoolant, 5), true).amount);
    heatSource.requestDrawHeat(1);
    assertEquals(1, heatSource.drain(null, 5, true).amount);
  }

  @Test
  public void tanksAndVentsComeBackAfterReload() {
    putVents(3);
    heatSource.fill(null, new FluidStack(IC2.fluidhotcoolant, 300), true);
    // Drawing 5 moves 5 mB from input to output, 295 and 5, which the reload must restore.
    heatSource.requestDrawHeat(5);
    NBTTagCompound nbt = new NBTTagCompound();
    heatSource.func_145841_b(nbt);
    // A new tile is built from the saved NBT and placed, and the tick lets it load; three restored
    // vents then give 1 + 3 * 5 = 16.
    TileEntityHeatSourceFluid loaded = (TileEntityHeatSourceFluid)TileEntity.func_145827_c(nbt);
    world.func_147455_a(2, 64, 0, loaded);
    world.func_72835_b();
    assertEquals(295, loaded.getinputtank().getFluidAmount());
    assertEquals(5, loaded.getoutputtank().getFluidAmount());
    assertFalse(loaded.heatexchangerslots3.isEmpty());
    assertEquals(16, loaded.MaxEmitheat);
  }

  // The stand-in screen is 427 by 240, so the GUI's corner is at 125, 37.
  @Test
  public void rightClickShowsTitleHeatAndTankTooltips() {
    EntityPlayer player = new EntityPlayer(world);
    // Host.draw is expected to open the GUI and draw it with the mouse at 165, 87, which is 40, 50
    // inside the GUI; tooltips go 12 right and 12 up of the mouse, hence the tank tooltip at 52,
    // 38.
    String screen = Host.draw(world, player, 0, 165, 87);
    assertSame(Minecraft.func_71410_x().field_71462_r.getClass(), GuiHeatSourceFluid.class);
    assertTrue(player.field_71070_bA instanceof ContainerHeatSourceFluid);
    assertTrue(screen.contains("string \"Fluid Heat Source\" at 37,6"));
    assertTrue(screen.contains("string \"0 / 1\" at 73,31"));
    assertTrue(screen.contains("string \"ic2hotcoolant: 0mB\" at 52,38"));
    heatSource.fill(null, new FluidStack(IC2.fluidhotcoolant, 300), true);
    assertTrue(Host.draw(world, player, 0, 165, 87).contains("\"ic2hotcoolant: 300mB\""));
    // With the mouse at the screen corner no tooltip area is hit, so nothing is drawn in the white
    // tooltip colour.
    assertFalse(Host.draw(world, player, 0, 0, 0).contains("color ffffff"));
  }
}
