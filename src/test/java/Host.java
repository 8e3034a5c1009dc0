import cpw.mods.fml.common.registry.GameRegistry;

import ic2.core.init.MainConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Shared by the tests: boots the mod once per run through the example's loader, places blocks and
 * reads what the stand-in screen prints.
 */
public class Host {
  private static File config;

  /** Boots once, then sets the user's IC2.properties to the given lines and loads the config again. */
  static void boot(String properties) throws Exception {
    // The config folder is kept in a static field, so Example.boot runs once per test run. Later
    // calls only rewrite the properties file and reload the config.
    if (config == null) {
      config = Files.createTempDirectory("config").toFile();
      Example.boot(config);
    }
    // The file is overwritten, not appended to, so each boot sees only the given lines. An empty
    // string drops every setting an earlier test wrote.
    Files.write(new File(config, "IC2.properties").toPath(), properties.getBytes("UTF-8"));
    MainConfig.load(config);
  }

  @SuppressWarnings("unchecked")
  static <T extends TileEntity> T place(World world, String block, int x) {
    // Every block sits at y 64, z 0, so tests tell blocks apart only by x.
    world.func_147449_b(x, 64, 0, GameRegistry.findBlock("IC2", block));
    return (T)world.func_147438_o(x, 64, 0);
  }

  /** Right-clicks the block at x and draws its screen with the mouse at mouseX, mouseY. */
  static String draw(World world, EntityPlayer player, int x, int mouseX, int mouseY) {
    world.func_147439_a(x, 64, 0).func_149727_a(world, x, 64, 0, player, 0, 0.0F, 0.0F, 0.0F);
    // The screen in these tests prints what it draws to System.out. Output is captured here, and
    // the old stream is put back in finally even if drawing throws.
    PrintStream out = System.out;
    ByteArrayOutputStream screen = new ByteArrayOutputStream();
    System.setOut(new PrintStream(screen));
    try {
      Minecraft.func_71410_x().field_71462_r.func_73863_a(mouseX, mouseY, 0.0F);
    } finally {
      System.setOut(out);
    }
    return screen.toString();
  }
}
