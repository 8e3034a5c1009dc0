// Stand-in for Minecraft's TextureManager.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
  public void func_110577_a(ResourceLocation resource) {
    boolean found = resource == TextureMap.field_110575_b || getClass().getClassLoader().getResource("assets/" + resource.func_110624_b() + "/" + resource.func_110623_a()) != null;
    // Only prints; Minecraft loads and binds the texture.
    System.out.println("texture " + resource + (found ? "" : " MISSING"));
  }
}
