/*
 * Wraps a single StoredValue that is fixed at construction.
 */
package app.core;

public final class ValueHolder7 {
   public final StoredValue delegate;

   public ValueHolder7(StoredValue delegate) {
      this.delegate = delegate;
   }
}
