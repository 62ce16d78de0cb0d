/*
 * Lookup table from an ordinal to a case number for the values of EnumValues.all(). Slots 0 to 6
 * get 6, 7, 3, 1, 2, 4 and 5; any other slot stays 0.
 */
package app.core;

public abstract class OrdinalMap {
   /**
    * Sized by the value count, so the writes below need at least seven values.
    */
   public static final int[] MAPPING = new int[EnumValues.all().length];

   static {
      try {
         MAPPING[3] = 1;
      } catch (NoSuchFieldError e) {}

      try {
         MAPPING[4] = 2;
      } catch (NoSuchFieldError e) {}

      try {
         MAPPING[2] = 3;
      } catch (NoSuchFieldError e) {}

      try {
         MAPPING[5] = 4;
      } catch (NoSuchFieldError e) {}

      try {
         MAPPING[6] = 5;
      } catch (NoSuchFieldError e) {}

      try {
         MAPPING[0] = 6;
      } catch (NoSuchFieldError e) {}

      try {
         MAPPING[1] = 7;
      } catch (NoSuchFieldError e) {}
   }
}
