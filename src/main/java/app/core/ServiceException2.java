/*
 * Declares a checked exception that carries only an optional message and no cause.
 */
package app.core;

import org.jetbrains.annotations.Nullable;

public final class ServiceException2 extends Exception {
   public ServiceException2(@Nullable String message) {
      super((String)message);
   }
}
