// Stand-in for Minecraft's Minecraft client.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {
  private static final Minecraft theMinecraft = new Minecraft();
  public FontRenderer field_71466_p = new FontRenderer();
  public TextureManager field_71446_o = new TextureManager();
  public GuiScreen field_71462_r;
  public static Minecraft func_71410_x() { return theMinecraft; }
  public TextureManager func_110434_K() { return field_71446_o; }
  public void func_147108_a(GuiScreen guiScreen) {
    field_71462_r = guiScreen;
    // Fixed 427 by 240 here; Minecraft passes the scaled window size.
    guiScreen.func_146280_a(this, 427, 240);
  }
}
