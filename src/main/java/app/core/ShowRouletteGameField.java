/*
 * Game UI event carrying one boolean and compared by value. Two instances are equal exactly when
 * show matches, and hashCode depends only on show, so equal events hash alike.
 */
package app.core;

public final class ShowRouletteGameField implements GameUiEvent {
   public final boolean show;

   public ShowRouletteGameField(boolean show) {
      this.show = show;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShowRouletteGameField)) {
         return false;
      } else {
         ShowRouletteGameField otherField = (ShowRouletteGameField)other;
         if (this.show != otherField.show) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.show);
   }

   @Override
   public final String toString() {
      return Strings.wrap("ShowRouletteGameField(show=", ")", this.show);
   }
}
