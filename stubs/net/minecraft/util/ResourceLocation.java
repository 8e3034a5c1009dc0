// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.util;

/**
 * Pairs a domain with a path; the one-argument form never splits at a colon, unlike Minecraft,
 * which takes a domain from before it.
 */
public class ResourceLocation {
  private final String resourceDomain;
  private final String resourcePath;
  public ResourceLocation(String domain, String path) {
    resourceDomain = domain;
    resourcePath = path;
  }
  public ResourceLocation(String path) { this("minecraft", path); }
  public String func_110624_b() { return resourceDomain; }
  public String func_110623_a() { return resourcePath; }
  public String toString() { return resourceDomain + ":" + resourcePath; }
}
