/*
 * Hands out heat on request, up to a largest single draw.
 */
package ic2.api.energy.tile;

public interface IHeatSource {
  int getMaxDrawHeatSize();

  int requestDrawHeat(int requestheat);
}
