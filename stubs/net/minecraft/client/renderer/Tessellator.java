// Stand-in for Minecraft's Tessellator.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class Tessellator {
  public static final Tessellator field_78398_a = new Tessellator();
  private final List<String> vertices = new ArrayList<String>();
  public void func_78382_b() { vertices.clear(); }
  public void func_78374_a(double x, double y, double z, double u, double v) { vertices.add(x + "," + y + " uv " + u + "," + v); }
  public int func_78381_a() {
    // Prints quads; unlike Minecraft, the vertex list is not reset.
    for (int i = 0; i < vertices.size(); i += 4) { System.out.println("quad " + vertices.subList(i, i + 4)); }
    return vertices.size();
  }
}
