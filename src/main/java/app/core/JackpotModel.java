/*
 * Immutable value holding four strings labelled hour, day, week and month, with equality, hashing
 * and text output over all four.
 */
package app.core;

public final class JackpotModel {
   public final String day;
   public final String hour;
   public final String month;
   public final String week;

   /**
    * The parameters run hour, day, week, month, which differs from the field declaration order, so
    * positional callers must follow the parameters.
    */
   public JackpotModel(String hour, String day, String week, String month) {
      this.hour = hour;
      this.day = day;
      this.week = week;
      this.month = month;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(this != other) {
         boolean same;
         if(!(other instanceof JackpotModel)) {
            same = false;
         } else {
            JackpotModel that = (JackpotModel)other;
            if(!this.hour.equals(that.hour) || !this.day.equals(that.day) || !this.week.equals(that.week) || !this.month.equals(that.month)) {
               same = false;
            } else {
               same = true;
            }

            if(!same) {
               result = false;
            }
         }

         return result;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Folds hour, day and week through HashCodes.mix with multiplier 31, then adds month's hash.
      // Every field used by equals takes part, so equal models get equal hashes.
      int result = HashCodes.mix(HashCodes.mix(this.hour.hashCode() * 31, 31, this.day), 31, this.week);
      return this.month.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "JackpotModel(hour=" + this.hour + ", day=" + this.day + ", week=" + this.week + ", month=" + this.month + ")";
   }
}
