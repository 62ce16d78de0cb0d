/*
 * Implements Dependency with no state and no behaviour of its own.
 */
package app.core;

public final class EmptyEffect implements
                        Dependency
{
   public EmptyEffect() {
      super();
   }
}
