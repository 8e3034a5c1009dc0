// Stand-in for FML's NetworkRegistry.
package cpw.mods.fml.common.network;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;

public enum NetworkRegistry {
  INSTANCE;
  private final Map<Object, IGuiHandler> guiHandlers = new HashMap<Object, IGuiHandler>();
  /**
   * Keyed by the mod object as passed; FML keys by its mod container.
   */
  public void registerGuiHandler(Object mod, IGuiHandler handler) { guiHandlers.put(mod, handler); }
  public Container getRemoteGuiContainer(Object mod, EntityPlayer player, int modGuiId, World world, int x, int y, int z) {
    return (Container) guiHandlers.get(mod).getServerGuiElement(modGuiId, player, world, x, y, z);
  }
  public Object getLocalGuiContainer(Object mod, EntityPlayer player, int modGuiId, World world, int x, int y, int z) {
    return guiHandlers.get(mod).getClientGuiElement(modGuiId, player, world, x, y, z);
  }
}
