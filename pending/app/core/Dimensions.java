/*
 * Holds two SizeSpec constants that differ only in their last argument, 2 versus 3, and a helper
 * that unpacks x and y through ViewportSnapshot and repacks them with FragmentUtilsKt.pack.
 */
package app.core;

public abstract class Dimensions {
   public static final SizeSpec DEFAULT_LOW = new SizeSpec(3, null, 2);
   public static final SizeSpec DEFAULT_HIGH = new SizeSpec(3, null, 3);

   // Replaces NaN components of the packed pair with 0
   public static final long packSanitizedFloats(long packed) {
      return FragmentUtilsKt.pack(Float.isNaN(ViewportSnapshot.getX(packed)) ? 0.0F : ViewportSnapshot.getX(packed), !Float.isNaN(ViewportSnapshot.getY(packed)) ? ViewportSnapshot.getY(packed) : 0.0F);
   }
}
