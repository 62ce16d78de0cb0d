/*
 * Holds a single Store reference behind the MarkerInterface10 type.
 */
package app.core;

public final class StoreHolder implements MarkerInterface10 {
  public final Store store;

  public StoreHolder(Store store) {
     this.store = store;
  }
}
