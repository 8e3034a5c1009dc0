// Stand-in for Minecraft's Gui.
package net.minecraft.client.gui;

public class Gui {
  protected float field_73735_i;
  public void func_73729_b(int x, int y, int u, int v, int width, int height) {
    // Prints the rectangle, drawing nothing.
    System.out.println("rect at " + x + "," + y + " from " + u + "," + v + " size " + width + "x" + height);
  }
}
