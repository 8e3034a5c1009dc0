/*
 * Mod entry point. preInit loads the config, creates and registers the two coolant fluids,
 * registers the vent and uranium items, builds the three tile blocks and names their tile classes.
 * It then hooks up the tick handler, itself as GUI handler, and itself on the Forge event bus.
 * Other code reads its static fields, so nothing may use them before preInit has run. As GUI
 * handler it asks the tile at the clicked position for a server container or a client screen.
 */
package ic2.core;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import ic2.core.block.BlockTileEntity;
import ic2.core.block.generator.tileentity.TileEntityNuclearReactorElectric;
import ic2.core.block.generator.tileentity.TileEntityReactorChamberElectric;
import ic2.core.block.machine.tileentity.TileEntityHeatSourceFluid;
import ic2.core.init.InternalName;
import ic2.core.init.MainConfig;
import ic2.core.item.reactor.ItemReactorUranium;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

@Mod(modid = "IC2")
public class IC2 implements IGuiHandler {
  /**
   * This must be set before any GUI is opened, because BlockTileEntity passes it to openGui.
   */
  @Mod.Instance
  public static IC2 instance;
  public static TickHandler tickHandler;
  public static Platform platform;
  public static Fluid fluidcoolant;
  public static Fluid fluidhotcoolant;

  @Mod.EventHandler
  public void preInit(FMLPreInitializationEvent event) {
    // The config is loaded first, since MainConfig.get returns null until load has run.
    MainConfig.load(event.getModConfigurationDirectory());
    platform = new Platform();

    // The fluid names matter: the reactor accepts only fluid registered as ic2coolant.
    fluidcoolant = new Fluid("ic2coolant");
    FluidRegistry.registerFluid(fluidcoolant);
    fluidhotcoolant = new Fluid("ic2hotcoolant");
    FluidRegistry.registerFluid(fluidhotcoolant);

    Ic2Items.reactorVent = registerItem(new Item(), InternalName.reactorVent);
    Ic2Items.reactorUraniumSimple = registerItem(new ItemReactorUranium(), InternalName.reactorUraniumSimple);

    new BlockTileEntity(InternalName.blockGenerator, TileEntityNuclearReactorElectric.class);
    new BlockTileEntity(InternalName.blockMachine, TileEntityHeatSourceFluid.class);
    // Each BlockTileEntity registers itself in its constructor; only the chamber's block is kept,
    // as a stack in Ic2Items.
    Ic2Items.reactorChamber = new ItemStack(new BlockTileEntity(InternalName.blockReactorChamber, TileEntityReactorChamberElectric.class));

    GameRegistry.registerTileEntity(TileEntityNuclearReactorElectric.class, "Nuclear Reactor");
    GameRegistry.registerTileEntity(TileEntityHeatSourceFluid.class, "HeatSourceFluid");
    GameRegistry.registerTileEntity(TileEntityReactorChamberElectric.class, "Reactor Chamber");

    // The handler must exist before any tile is validated, since tiles queue their load callback
    // on it.
    tickHandler = new TickHandler();
    FMLCommonHandler.instance().bus().register(tickHandler);
    NetworkRegistry.INSTANCE.registerGuiHandler(this, this);
    MinecraftForge.EVENT_BUS.register(this);
  }

  /**
   * Registers the item under the enum constant's name and returns a new one-item stack of it for
   * Ic2Items.
   */
  private static ItemStack registerItem(Item item, InternalName internalName) {
    GameRegistry.registerItem(item, internalName.name());
    return new ItemStack(item);
  }

  /**
   * Gives both fluids their icon on the block atlas, which the reactor GUI needs to draw a tank.
   */
  @SubscribeEvent
  public void onTextureStitchPre(TextureStitchEvent.Pre event) {
    if (event.map.func_130086_a() == 0) {
      fluidcoolant.setIcons(event.map.func_94245_a("ic2:" + InternalName.blockFluidcoolant.name()));
      fluidhotcoolant.setIcons(event.map.func_94245_a("ic2:" + InternalName.blockFluidhotcoolant.name()));
    }
  }

  @Override
  public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
    // The ID is ignored and the tile at the position supplies the container; BlockTileEntity calls
    // openGui only when that tile is an IHasGui.
    return ((IHasGui)world.func_147438_o(x, y, z)).getGuiContainer(player);
  }

  @Override
  public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
    // The client screen is built on a fresh container of the same tile, and isAdmin is always
    // false here.
    return ((IHasGui)world.func_147438_o(x, y, z)).getGui(player, false);
  }
}
