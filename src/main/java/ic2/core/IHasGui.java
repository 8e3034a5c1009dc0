/*
 * Inventory that builds its own server container and client screen for a player, and is told when
 * the GUI closes.
 */
package ic2.core;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;

public interface IHasGui extends IInventory {
  ContainerBase<?> getGuiContainer(EntityPlayer entityPlayer);

  GuiScreen getGui(EntityPlayer entityPlayer, boolean isAdmin);

  void onGuiClosed(EntityPlayer entityPlayer);
}
