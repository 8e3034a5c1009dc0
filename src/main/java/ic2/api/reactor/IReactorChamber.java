/*
 * Belongs to a reactor and can return that reactor.
 */
package ic2.api.reactor;

public interface IReactorChamber {
  IReactor getReactor();
}
