// Stand-in for Minecraft's FontRenderer.
package net.minecraft.client.gui;

public class FontRenderer {
  public int func_78276_b(String text, int x, int y, int color) {
    System.out.println("string \"" + text + "\" at " + x + "," + y + " color " + Integer.toHexString(color));
    return x + func_78256_a(text);
  }
  /**
   * Six per character, not glyph widths.
   */
  public int func_78256_a(String text) { return 6 * text.length(); }
}
