/*
 * Drives the mod end to end without a running game. boot loads the mod first. main then builds a
 * reactor with two chambers, fuels and cools it through one chamber, ticks the world, prints the
 * reactor's state and draws its GUI. Next it places a fluid heat source, fits two vents, pipes the
 * reactor's output tank into it and draws that GUI too. The order of calls matters: a placed tile
 * only finishes loading on the world tick after placement, and boot must run before anything reads
 * the registries or IC2's static fields.
 */
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import ic2.core.IC2;
import ic2.core.Ic2Items;
import ic2.core.block.generator.tileentity.TileEntityNuclearReactorElectric;
import ic2.core.block.generator.tileentity.TileEntityReactorChamberElectric;
import ic2.core.block.machine.ContainerHeatSourceFluid;
import ic2.core.block.machine.tileentity.TileEntityHeatSourceFluid;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidStack;

/**
 * Plays the host's part: loads the mod, makes a world, places blocks, ticks, and opens and draws
 * the GUIs. What each screen shows is what the stand-in renderer prints.
 */
public class Example {
  public static void main(String[] args) throws Exception {
    boot(new File("config"));
    World world = new World();
    EntityPlayer player = new EntityPlayer(world);

    Block reactorBlock = GameRegistry.findBlock("IC2", "blockGenerator");
    world.func_147449_b(0, 64, 0, reactorBlock);
    world.func_147449_b(1, 64, 0, GameRegistry.findBlock("IC2", "blockReactorChamber"));
    world.func_147449_b(-1, 64, 0, GameRegistry.findBlock("IC2", "blockReactorChamber"));
    // This tick runs the queued load callbacks, so the reactor's onLoaded already sees both
    // chambers and its size becomes 3 plus 2, which is 5; the tiles are fetched only after it.
    world.func_72835_b();
    TileEntityReactorChamberElectric chamber = (TileEntityReactorChamberElectric)world.func_147438_o(1, 64, 0);
    chamber.func_70299_a(0, Ic2Items.reactorUraniumSimple.func_77946_l());
    chamber.func_70299_a(1, Ic2Items.reactorUraniumSimple.func_77946_l());
    chamber.fill(ForgeDirection.UNKNOWN, new FluidStack(IC2.fluidcoolant, 1000), true);
    // Further ticks give the reactor's update the chance to run its components and build up output
    // and heat.
    for (int i = 0; i < 5; i++) {
      world.func_72835_b();
    }
    TileEntityNuclearReactorElectric reactor = (TileEntityNuclearReactorElectric)world.func_147438_o(0, 64, 0);
    System.out.println("reactor: size " + reactor.getReactorSize() + ", output " + reactor.output + ", heat " + reactor.heat);
    // Right-clicking opens the reactor GUI through IC2's GUI handler, which leaves it as the
    // current screen.
    reactorBlock.func_149727_a(world, 0, 64, 0, player, 0, 0.0F, 0.0F, 0.0F);
    // The screen is drawn with a mouse position so that the area tooltips under it can appear.
    Minecraft.func_71410_x().field_71462_r.func_73863_a(292, 46, 0.0F);

    Block machineBlock = GameRegistry.findBlock("IC2", "blockMachine");
    world.func_147449_b(5, 64, 0, machineBlock);
    // The tick lets the heat source load before its container is built.
    world.func_72835_b();
    TileEntityHeatSourceFluid heatSource = (TileEntityHeatSourceFluid)world.func_147438_o(5, 64, 0);
    ContainerHeatSourceFluid container = (ContainerHeatSourceFluid)heatSource.getGuiContainer(player);
    // Container slots 36 and 37 are the first after the player's 36 inventory slots, so the two
    // vents land in the heat source's own slots.
    container.func_75139_a(36).func_75215_d(Ic2Items.reactorVent.func_77946_l());
    container.func_75139_a(37).func_75215_d(Ic2Items.reactorVent.func_77946_l());
    // Up to 1000 mB is taken from the reactor's output tank, which collects hot coolant, and
    // filled into the heat source.
    heatSource.fill(ForgeDirection.UNKNOWN, reactor.drain(ForgeDirection.UNKNOWN, 1000, true), true);
    // The heat given is capped by the vents, so with two vents it is at most 11 of the 50 asked.
    System.out.println("heat source: gave " + heatSource.requestDrawHeat(50) + " heat of " + heatSource.getMaxDrawHeatSize());
    machineBlock.func_149727_a(world, 5, 64, 0, player, 0, 0.0F, 0.0F, 0.0F);
    // Mouse 165, 87 is 40, 50 inside the heat source GUI, whose corner sits at 125, 37, and that
    // point falls on its tank's tooltip area.
    Minecraft.func_71410_x().field_71462_r.func_73863_a(165, 87, 0.0F);
  }

  /**
   * Loads the mod as the host does: sets its instance, runs its pre-init with the config folder,
   * then stitches the block atlas.
   */
  public static void boot(File configDir) throws Exception {
    // The instance must be stored before any GUI opens, since the block's right-click passes
    // IC2.instance to openGui.
    Object mod = IC2.class.newInstance();
    for (Field field : IC2.class.getFields()) {
      if (field.isAnnotationPresent(Mod.Instance.class)) {
        field.set(null, mod);
      }
    }
    for (Method method : IC2.class.getMethods()) {
      if (method.isAnnotationPresent(Mod.EventHandler.class)) {
        // Each @Mod.EventHandler method gets a pre-init event for the config folder; in IC2 that
        // is preInit, which loads the config and registers fluids, items, blocks and handlers.
        method.invoke(mod, new FMLPreInitializationEvent(configDir));
      }
    }
    // This is posted only after pre-init, once both fluids exist and IC2 listens on the event bus;
    // TextureMap type 0 is the one onTextureStitchPre acts on.
    MinecraftForge.EVENT_BUS.post(new TextureStitchEvent.Pre(new TextureMap(0)));
  }
}
