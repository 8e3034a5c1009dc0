// Stand-in for FML's TickEvent.
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.world.World;

/**
 * Lacks FML's type and side fields.
 */
public class TickEvent extends Event {
  public final Phase phase;
  public TickEvent(Phase phase) { this.phase = phase; }
  public static enum Phase { START, END; }
  public static class WorldTickEvent extends TickEvent {
    public final World world;
    public WorldTickEvent(Phase phase, World world) {
      super(phase);
      this.world = world;
    }
  }
}
