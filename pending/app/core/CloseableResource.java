/*
 * Wraps a ResourceHandle as an AutoCloseable so try-with-resources can release it; close forwards
 * straight to the handle.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public final class CloseableResource implements AutoCloseable {
   @NotNull
   public final ResourceHandle resource;

   public CloseableResource(@NotNull ResourceHandle resource) {
      super();
      this.resource = resource;
   }

   public final void close() {
      this.resource.close();
   }
}
