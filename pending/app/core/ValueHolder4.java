/*
 * Holds a single ValueSource reference, set once at construction.
 */
package app.core;

public final class ValueHolder4 {
   public final ValueSource delegate;

   public ValueHolder4(ValueSource delegate) {
      this.delegate = delegate;
   }
}
