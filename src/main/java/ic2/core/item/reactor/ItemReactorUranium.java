package ic2.core.item.reactor;

import ic2.api.reactor.IReactor;
import ic2.api.reactor.IReactorComponent;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Reactor fuel: each time it processes it adds 1 to the reactor's output and 4 to its heat.
 */
public class ItemReactorUranium extends Item implements IReactorComponent {
  @Override
  public void processChamber(IReactor reactor, ItemStack yourStack, int x, int y) {
    // Called each reactor tick. Example: two fuel stacks over 5 ticks add 40 heat, well under the
    // 10000 cap.
    reactor.addOutput(1.0F);
    reactor.addHeat(4);
  }
}
