/*
 * Boots the mod with an empty config and checks that both coolant fluids are the ones registered
 * under their names and have icons, and that three IC2 blocks create the expected reactor and heat
 * source tile entities.
 */
import static org.junit.Assert.*;

import ic2.core.IC2;
import ic2.core.block.generator.tileentity.TileEntityNuclearReactorElectric;
import ic2.core.block.generator.tileentity.TileEntityReactorChamberElectric;
import ic2.core.block.machine.tileentity.TileEntityHeatSourceFluid;

import net.minecraft.world.World;
import net.minecraftforge.fluids.FluidRegistry;

import org.junit.Before;
import org.junit.Test;

public class ModStartTest {
  private final World world = new World();

  @Before
  public void boot() throws Exception {
    Host.boot("");
  }

  @Test
  public void startRegistersFluidsWithIconsAndBlocksWithTiles() {
    assertSame(IC2.fluidcoolant, FluidRegistry.getFluid("ic2coolant"));
    assertSame(IC2.fluidhotcoolant, FluidRegistry.getFluid("ic2hotcoolant"));
    assertNotNull(IC2.fluidcoolant.getIcon());
    assertNotNull(IC2.fluidhotcoolant.getIcon());
    // Each block goes to its own x; a missing tile entity gives null, which fails instanceof.
    assertTrue(Host.place(world, "blockGenerator", 0) instanceof TileEntityNuclearReactorElectric);
    assertTrue(Host.place(world, "blockMachine", 5) instanceof TileEntityHeatSourceFluid);
    assertTrue(Host.place(world, "blockReactorChamber", 10) instanceof TileEntityReactorChamberElectric);
  }
}
