/*
 * Runs queued callbacks once, at the start of the next tick of the world they were queued for, and
 * then drops them.
 */
package ic2.core;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.World;

public class TickHandler {
  /**
   * Keys are weak, so a world that is no longer referenced takes its pending callbacks with it.
   */
  private final Map<World, List<ITickCallback>> singleTickCallbacks = new WeakHashMap<World, List<ITickCallback>>();

  public void addSingleTickCallback(World world, ITickCallback callback) {
    this.singleTickCallbacks.computeIfAbsent(world, key -> new ArrayList<ITickCallback>()).add(callback);
  }

  @SubscribeEvent
  public void onWorldTick(TickEvent.WorldTickEvent event) {
    // Only the start phase counts, so each queued callback runs once, early in the tick.
    if (event.phase != TickEvent.Phase.START) {
      return;
    }
    // The list is taken out first, so a callback queued while these run waits for the next tick.
    List<ITickCallback> callbacks = this.singleTickCallbacks.remove(event.world);
    if (callbacks != null) {
      for (ITickCallback callback : callbacks) {
        callback.tickCallback(event.world);
      }
    }
  }
}
