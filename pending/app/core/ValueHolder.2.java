package app.core;

/**
 * Holds a single held value.
 */
public final class ValueHolder {
   public final HeldValue value;

   public ValueHolder(HeldValue value) {
      this.value = value;
   }
}
