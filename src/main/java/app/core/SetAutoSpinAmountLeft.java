/*
 * Request that carries one int amount. It has value semantics: equality, hash and text form depend
 * only on that amount.
 */
package app.core;

public final class SetAutoSpinAmountLeft extends ServiceRequest {
   public final int amount;

   public SetAutoSpinAmountLeft(int amount) {
      this.amount = amount;
   }

   @Override
   public boolean equals(Object other) {
      // The same instance is equal at once. Otherwise the other object must be this type and have
      // an equal amount.
      if (this != other) {
         if (!(other instanceof SetAutoSpinAmountLeft)) {
            return false;
         }

         SetAutoSpinAmountLeft that = (SetAutoSpinAmountLeft)other;
         if (this.amount != that.amount) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Hashing the same amount that equals compares keeps equal requests in the same hash bucket.
      return Integer.hashCode(this.amount);
   }

   @Override
   public String toString() {
      // For example, an amount of 5 gives "SetAutoSpinAmountLeft(amount=5)".
      StringBuilder builder = new StringBuilder().append("SetAutoSpinAmountLeft(amount=");
      String amount = Integer.toString(this.amount);
      return builder.append(amount).append(")").toString();
   }
}
