/*
 * Base GUI container over one inventory. Whether it stays usable is the inventory's own check, and
 * closing it notifies the inventory when that inventory has a GUI.
 */
package ic2.core;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;

public abstract class ContainerBase<T extends IInventory> extends Container {
  public final T base;

  public ContainerBase(T base) {
    this.base = base;
  }

  @Override
  public boolean func_75145_c(EntityPlayer player) {
    return this.base.func_70300_a(player);
  }

  @Override
  public void func_75134_a(EntityPlayer player) {
    super.func_75134_a(player);
    if (this.base instanceof IHasGui) {
      ((IHasGui)this.base).onGuiClosed(player);
    }
  }

  public List<String> getNetworkedFields() {
    // Empty by default; each call builds a fresh list.
    return new ArrayList<String>();
  }
}
