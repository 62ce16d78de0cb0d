/*
 * A currency update carrying a currency id. It is compared and hashed by that id alone, so two
 * updates for the same id are equal. Long.hashCode folds the high and low 32 bits of the id
 * together, keeping the hash consistent with that id-based equality.
 */
package app.core;

public final class UpdateSelectedCurrency implements CurrencyUpdate {
   public final long currencyId;

   public UpdateSelectedCurrency(long currencyId) {
      this.currencyId = currencyId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UpdateSelectedCurrency)) {
         return false;
      } else {
         UpdateSelectedCurrency update = (UpdateSelectedCurrency) other;
         return this.currencyId == update.currencyId;
      }
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.currencyId);
   }

   @Override
   public final String toString() {
      return StringFormatter.format("UpdateSelectedCurrency(currencyId=", this.currencyId, ")");
   }
}
