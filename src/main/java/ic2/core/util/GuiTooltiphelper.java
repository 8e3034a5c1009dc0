package ic2.core.util;

import net.minecraft.client.Minecraft;

public class GuiTooltiphelper {
  /**
   * Draws the tooltip beside the mouse when the mouse, relative to the GUI, lies inside the
   * rectangle, edges included.
   */
  public static void drawAreaTooltip(int x, int y, String tooltip, int minX, int minY, int maxX, int maxY) {
    if (x >= minX && x <= maxX && y >= minY && y <= maxY) {
      // Drawn in white, 12 to the right of the mouse and 12 above it.
      Minecraft.func_71410_x().field_71466_p.func_78276_b(tooltip, x + 12, y - 12, 0xffffff);
    }
  }
}
