/*
 * Tests the electric nuclear reactor and its chambers: output and heat after one world tick, heat
 * turned into hot coolant under experimental cooling, NBT save and reload, chambers that grow the
 * reactor and forward to it, a lone chamber's fallbacks, and the GUI read back from the text that
 * drawing prints.
 */
import static org.junit.Assert.*;

import ic2.core.IC2;
import ic2.core.Ic2Items;
import ic2.core.block.generator.tileentity.TileEntityNuclearReactorElectric;
import ic2.core.block.generator.tileentity.TileEntityReactorChamberElectric;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.fluids.FluidStack;

import org.junit.Before;
import org.junit.Test;

public class ReactorTest {
  private final World world = new World();

  @Before
  public void boot() throws Exception {
    // Writes an empty IC2.properties and reloads, so a test that boots with its own lines does not
    // leave them in the file.
    Host.boot("");
  }

  /** Two fuel stacks inside the size of 3, one in column 5 beyond it, and 1000 mB of coolant. */
  private TileEntityNuclearReactorElectric tickedReactor() {
    TileEntityNuclearReactorElectric reactor = Host.place(world, "blockGenerator", 0);
    reactor.func_70299_a(0, Ic2Items.reactorUraniumSimple);
    reactor.func_70299_a(11, Ic2Items.reactorUraniumSimple);
    reactor.func_70299_a(5, Ic2Items.reactorUraniumSimple);
    reactor.fill(null, new FluidStack(IC2.fluidcoolant, 1000), true);
    world.func_72835_b();
    return reactor;
  }

  @Test
  public void fuelInsideTheSizeGivesOutputAndHeat() {
    TileEntityNuclearReactorElectric reactor = tickedReactor();
    // 2.0 and 8 are expected from the two cells inside the size alone.
    assertEquals(2.0F, reactor.output, 0.0F);
    assertEquals(8, reactor.heat);
    assertEquals(1000, reactor.getinputtank().getFluidAmount());
    assertEquals(0, reactor.getoutputtank().getFluidAmount());
  }

  @Test
  public void experimentalCoolingTurnsHeatIntoHotCoolant() throws Exception {
    Host.boot("testing/experimentalAdvReactorCooling=true");
    TileEntityNuclearReactorElectric reactor = tickedReactor();
    assertEquals(0, reactor.heat);
    // The plain test's 8 heat goes into coolant instead: 1000 - 8 leaves 992 mB, heat stays 0 and
    // 8 mB come out hot.
    assertEquals(992, reactor.getinputtank().getFluidAmount());
    // Asking for 100 mB returns just the 8 mB there.
    assertEquals(8, reactor.drain(null, new FluidStack(IC2.fluidhotcoolant, 100), true).amount);
  }

  @Test
  public void heatAndTanksComeBackAfterReload() {
    TileEntityNuclearReactorElectric reactor = Host.place(world, "blockGenerator", 0);
    reactor.heat = 123;
    reactor.getinputtank().fill(new FluidStack(IC2.fluidcoolant, 40), true);
    reactor.getoutputtank().fill(new FluidStack(IC2.fluidhotcoolant, 30), true);
    NBTTagCompound nbt = new NBTTagCompound();
    reactor.func_145841_b(nbt);
    // Reload goes through the tile registry by the saved id.
    TileEntityNuclearReactorElectric loaded = (TileEntityNuclearReactorElectric)TileEntity.func_145827_c(nbt);
    assertEquals(123, loaded.heat);
    assertEquals(40, loaded.getinputtank().getFluidAmount());
    assertSame(IC2.fluidhotcoolant, loaded.getoutputtank().getFluid().getFluid());
    assertEquals(30, loaded.getoutputtank().getFluidAmount());
  }

  @Test
  public void chambersGrowTheReactorAndForwardToIt() {
    TileEntityNuclearReactorElectric reactor = Host.place(world, "blockGenerator", 0);
    TileEntityReactorChamberElectric chamber = Host.place(world, "blockReactorChamber", 1);
    // Chambers at x 1 and -1 flank the reactor; with both the size is 5, with one left it is 4.
    Host.place(world, "blockReactorChamber", -1);
    world.func_72835_b();
    assertEquals(5, reactor.getReactorSize());
    chamber.func_70299_a(3, Ic2Items.reactorUraniumSimple);
    assertSame(Ic2Items.reactorUraniumSimple, reactor.func_70301_a(3));
    assertEquals(7, chamber.fill(null, new FluidStack(IC2.fluidcoolant, 7), true));
    // The chamber sends coolant to the input tank but refuses hot coolant, so the tank ends at 7.
    assertEquals(0, chamber.fill(null, new FluidStack(IC2.fluidhotcoolant, 7), true));
    assertEquals(7, reactor.getinputtank().getFluidAmount());
    world.func_147468_f(-1, 64, 0);
    assertEquals(4, reactor.getReactorSize());
  }

  @Test
  public void chamberWithoutReactorFallsBack() {
    TileEntityReactorChamberElectric chamber = Host.place(world, "blockReactorChamber", 0);
    assertEquals(0, chamber.func_70302_i_());
    assertNull(chamber.func_70301_a(0));
    assertEquals(0, chamber.fill(null, new FluidStack(IC2.fluidcoolant, 7), true));
    assertEquals("Nuclear Reactor", chamber.func_145825_b());
    ItemStack drop = chamber.getWrenchDrop(null);
    // The drop must be a new stack of the chamber item, not the shared Ic2Items stack.
    assertNotSame(Ic2Items.reactorChamber, drop);
    assertSame(Ic2Items.reactorChamber.func_77973_b(), drop.func_77973_b());
  }

  // The stand-in screen is 427 by 240, so the reactor GUI's corner is at 107, 6.
  @Test
  public void reactorGuiShowsTitleOutputCoversAndHeat() throws Exception {
    Host.boot("balance/energy/generator/nuclear=2");
    TileEntityNuclearReactorElectric reactor = Host.place(world, "blockGenerator", 0);
    reactor.func_70299_a(0, Ic2Items.reactorUraniumSimple);
    reactor.func_70299_a(1, Ic2Items.reactorUraniumSimple);
    world.func_72835_b();
    reactor.heat = 5000;
    String screen = Host.draw(world, new EntityPlayer(world), 0, 292, 46);
    assertTrue(screen.contains("string \"Nuclear Reactor\" at 61,6"));
    assertTrue(screen.contains("string \"20 EU/t\" at 120,131"));
    // Splitting gives one piece more than there are matches; each printed line ends in a newline,
    // so no trailing piece is lost.
    assertEquals(36, screen.split("from 212,0 size 18x18").length - 1);
    assertTrue(screen.contains("rect at 150,134 from 2,228 size 30x13"));
    // 212,18 is the tank frame used below, so no tank may show without experimental cooling.
    assertFalse(screen.contains("from 212,18"));
    assertFalse(screen.contains("MISSING"));
  }

  @Test
  public void reactorGuiDrawsTanksWithExperimentalCooling() throws Exception {
    Host.boot("testing/experimentalAdvReactorCooling=true");
    TileEntityNuclearReactorElectric reactor = Host.place(world, "blockGenerator", 0);
    reactor.fill(null, new FluidStack(IC2.fluidcoolant, 5000), true);
    String screen = Host.draw(world, new EntityPlayer(world), 0, 292, 46);
    assertTrue(screen.contains("rect at 286,22 from 212,18 size 20x55"));
    assertTrue(screen.contains("rect at 286,77 from 212,18 size 20x55"));
    // 23 of 47 pixels: a whole tile from y 50 and a tile cut to 7 pixels below it.
    assertTrue(screen.contains("quad [290.0,66.0 uv 0.0,0.0625, 302.0,66.0 uv 0.046875,0.0625"));
    // With the stub atlas a first icon spans 16/256, so 12 pixels wide gives u 12/256 = 0.046875
    // and 7 high gives v 7/256 = 0.02734375.
    assertTrue(screen.contains("quad [290.0,73.0 uv 0.0,0.02734375, 302.0,73.0 uv 0.046875,0.02734375, 302.0,66.0 uv 0.046875,0.0"));
    // The mouse at 292, 46 lies in the upper tank's frame, 286 to 306 by 22 to 77.
    assertTrue(screen.contains("string \"ic2coolant: 5000mB\""));
    assertFalse(screen.contains("MISSING"));
  }
}
