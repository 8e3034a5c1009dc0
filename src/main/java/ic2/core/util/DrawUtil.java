package ic2.core.util;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.IIcon;

public class DrawUtil {
  /**
   * Fills the rectangle with the icon in 16 by 16 tiles; the last row and column are cut to fit,
   * with their UVs cut to match.
   */
  public static void drawRepeated(IIcon icon, double x, double y, double width, double height, double z) {
    Tessellator tessellator = Tessellator.field_78398_a;
    // Everything goes in one batch. Nothing here binds a texture, so the caller must bind the
    // atlas first.
    tessellator.func_78382_b();
    for (double cy = y; cy < y + height; cy += 16.0D) {
      // A height of 40 draws rows of 16, 16 and 8.
      double h = Math.min(16.0D, y + height - cy);
      double minV = icon.func_94206_g();
      // Scales V by the row's height, so a short row shows the top part of the icon rather than a
      // squashed one.
      double maxV = icon.func_94207_b(h);
      for (double cx = x; cx < x + width; cx += 16.0D) {
        double w = Math.min(16.0D, x + width - cx);
        double minU = icon.func_94209_e();
        double maxU = icon.func_94214_a(w);
        tessellator.func_78374_a(cx, cy + h, z, minU, maxV);
        tessellator.func_78374_a(cx + w, cy + h, z, maxU, maxV);
        tessellator.func_78374_a(cx + w, cy, z, maxU, minV);
        tessellator.func_78374_a(cx, cy, z, minU, minV);
      }
    }
    tessellator.func_78381_a();
  }
}
