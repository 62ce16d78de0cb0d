/*
 * Immutable value pairing an int rate with a resolved flag; equality, hashing and toString all use
 * both fields.
 */
package app.core;

public final class Feedback implements FeedbackData {
   public final int rate;
   public final boolean resolved;

   public Feedback(int rate, boolean resolved) {
      this.rate = rate;
      this.resolved = resolved;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Feedback)) {
         return false;
      } else {
         Feedback feedback = (Feedback)other;
         if (this.rate != feedback.rate) {
            return false;
         } else {
            return this.resolved == feedback.resolved;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the fields as rate * 31 + Boolean.hashCode(resolved): rate 5 with resolved true
      // gives 155 + 1231 = 1386.
      return Integer.hashCode(this.rate) * 31 + Boolean.hashCode(this.resolved);
   }

   @Override
   public final String toString() {
      return "Feedback(rate=" + this.rate + ", resolved=" + this.resolved + ")";
   }
}
