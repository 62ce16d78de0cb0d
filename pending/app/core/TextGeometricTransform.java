/*
 * An immutable pair of horizontal scale and skew for text, compared by value.
 */
package app.core;

public final class TextGeometricTransform {
   /**
    * Scale 1 and skew 0, so text keeps its width and gets no slant.
    */
   public static final TextGeometricTransform IDENTITY = new TextGeometricTransform(1.0f, 0.0f);
   public final float scaleX;
   public final float skewX;

   public TextGeometricTransform(float scaleX, float skewX) {
      this.scaleX = scaleX;
      this.skewX = skewX;
   }

   @Override
   public final boolean equals(Object v) {
      if(this == v) {
         return true;
      }
      if(!(v instanceof TextGeometricTransform)) {
         return false;
      }
      TextGeometricTransform that = (TextGeometricTransform)v;
      // Uses float ==, so NaN never equals itself and 0.0f equals -0.0f; hashCode treats
      // the zeros alike.
      return this.scaleX == that.scaleX && this.skewX == that.skewX;
   }

   @Override
   public final int hashCode() {
      // Float.hashCode gives different results for 0.0f and -0.0f, so 0.0f is added first. Since
      // -0.0f + 0.0f is 0.0f, the hashes stay equal wherever equals holds.
      return Float.hashCode(this.scaleX + 0.0f) * 31 + Float.hashCode(this.skewX + 0.0f);
   }

   @Override
   public final String toString() {
      return StringBuilders.finish(new StringBuilder("TextGeometricTransform(scaleX=").append(this.scaleX).append(", skewX="), this.skewX, ')');
   }
}
