/*
 * Value object carrying one message string. Equality, hash and text form all depend on the message
 * alone, so two instances with equal messages are interchangeable.
 */
package app.core;

public final class ShowTokenExpiredDialog implements EmptyMarker15 {
   public final String message;

   public ShowTokenExpiredDialog(String message) {
      super();
      this.message = message;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // A null message would make equals and hashCode throw, since both call methods on it.
         return other instanceof ShowTokenExpiredDialog && this.message.equals(((ShowTokenExpiredDialog) other).message)
            ? true
            : false;
      }
   }

   @Override
   public final int hashCode() {
      return this.message.hashCode();
   }

   @Override
   public final String toString() {
      return StringFormatter.join("ShowTokenExpiredDialog(message=", this.message, ")");
   }
}
