/*
 * Receives the energy output and heat that reactor components add.
 */
package ic2.api.reactor;

public interface IReactor {
  void addOutput(float energy);

  void addHeat(int amount);
}
