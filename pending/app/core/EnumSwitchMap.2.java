package app.core;

// Maps enum ordinals to the case labels of a switch.
public abstract class EnumSwitchMap {
   /**
    * The array is sized to the enum's value count. An entry left at zero means no case label.
    */
   public static final int[] ordinalMap = new int[MappedEnum.valuesArray().length];

   static {
      // NoSuchFieldError is ignored so that a constant missing at run time leaves its entry unset
      // and does not fail class setup.
      try {
         ordinalMap[3] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinalMap[4] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinalMap[2] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         ordinalMap[5] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         ordinalMap[6] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         ordinalMap[0] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         ordinalMap[1] = 7;
      } catch (NoSuchFieldError e) {}
   }
}
