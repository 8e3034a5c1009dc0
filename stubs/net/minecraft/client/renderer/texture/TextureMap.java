// Stand-in for Minecraft's TextureMap.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

public class TextureMap {
  public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");
  private final int textureType;
  private final Map<String, IIcon> mapRegisteredSprites = new HashMap<String, IIcon>();
  public TextureMap(int textureType) { this.textureType = textureType; }
  public int func_130086_a() { return textureType; }
  public IIcon func_94245_a(String name) {
    if (!mapRegisteredSprites.containsKey(name)) {
      final int index = mapRegisteredSprites.size();
      mapRegisteredSprites.put(name, new IIcon() {
        // Fixed 16 by 16 grid in registration order; Minecraft sets sprite bounds when stitching
        // the atlas.
        public float func_94209_e() { return (index % 16) / 16.0F; }
        public float func_94206_g() { return (index / 16) / 16.0F; }
        public float func_94214_a(double u) { return func_94209_e() + (float) u / 256.0F; }
        public float func_94207_b(double v) { return func_94206_g() + (float) v / 256.0F; }
      });
    }
    return mapRegisteredSprites.get(name);
  }
}
