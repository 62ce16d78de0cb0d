/*
 * Holds an x,y float pair and passes kind 1 to its base. Equality, hash and text all come from the
 * two coordinates.
 */
package app.core;

public final class ReflectiveQuadTo extends ReflectivePointTo {
   public final float x;
   public final float y;

   public ReflectiveQuadTo(float x, float y) {
      super(1);
      this.x = x;
      this.y = y;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReflectiveQuadTo)) {
         return false;
      } else {
         ReflectiveQuadTo quadTo = (ReflectiveQuadTo) other;
         // Float.compare treats NaN as equal to NaN and 0.0 as distinct from -0.0, which keeps
         // equals consistent with Float.hashCode.
         if (Float.compare(this.x, quadTo.x) != 0) {
            return false;
         } else {
            return Float.compare(this.y, quadTo.y) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The multiplier of 31 makes swapped pairs such as (1,2) and (2,1) usually hash differently.
      return Float.hashCode(this.x) * 31 + Float.hashCode(this.y);
   }

   @Override
   public final String toString() {
      return StringBuilderUtils.appendAndClose(new StringBuilder("ReflectiveQuadTo(x=").append(this.x).append(""), this.y, ')');
   }
}
