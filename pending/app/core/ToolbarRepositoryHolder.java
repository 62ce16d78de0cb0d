/*
 * Supplies a ToolbarRepositoryProvider by holding the given TriFunction repository.
 */
package app.core;

public final class ToolbarRepositoryHolder implements ToolbarRepositoryProvider {
   public final TriFunction repository;

   public ToolbarRepositoryHolder(TriFunction repository) {
      this.repository = repository;
   }
}
