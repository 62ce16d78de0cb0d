/*
 * Value wrapper holding a String, reported under one shared ValueType instance built from 2, 0, 2
 * for every StringValue.
 */
package app.core;

public final class StringValue extends BaseValue {
   public static final ValueType VERSION = new ValueType(2, 0, 2);
   public final String value;

   public StringValue(String value) {
      this.value = value;
   }

   @Override
   public final ValueType getVersion() {
      return VERSION;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }
}
