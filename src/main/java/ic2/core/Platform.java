/*
 * Tells whether code runs on the server's effective side.
 */
package ic2.core;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

public class Platform {
  public boolean isSimulating() {
    return FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER;
  }
}
