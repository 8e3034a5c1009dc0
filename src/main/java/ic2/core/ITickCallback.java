/*
 * Work queued to run once on a later tick of a world.
 */
package ic2.core;

import net.minecraft.world.World;

public interface ITickCallback {
  void tickCallback(World world);
}
