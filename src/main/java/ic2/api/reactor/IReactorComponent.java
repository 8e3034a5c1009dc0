package ic2.api.reactor;

import net.minecraft.item.ItemStack;

/**
 * An item that works while it stands in a reactor's slot at column x, row y.
 */
public interface IReactorComponent {
  /**
   * The electric reactor calls this each tick for every stack in its working columns.
   */
  void processChamber(IReactor reactor, ItemStack yourStack, int x, int y);
}
