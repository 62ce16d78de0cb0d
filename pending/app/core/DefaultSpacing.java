/*
 * Holds a shared default spacing value of zero, assigned in the static initializer.
 */
package app.core;

public abstract class DefaultSpacing {
   public static final int defaultValue;

   static {
      defaultValue = 0;
      TextStyleToken style = TextStyleToken.BodyMedium;
   }
}
