/*
 * Wraps an int status: equality and hash follow the int alone, and toString names 1 SUPPORTED, 2
 * UNSUPPORTED and anything else UNKNOWN.
 */
package app.core;

public final class SupportStatus {
   public final int value;

   public SupportStatus(int value) {
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      boolean sameType = other instanceof SupportStatus;
      boolean unequal = false;
      boolean result = false;
      if(sameType) {
         int otherValue = ((SupportStatus)other).value;
         int ownValue = this.value;
         result = unequal;
         if(ownValue == otherValue) {
            result = true;
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.value);
   }

   /**
    * Example: values 0 and 7 both print UNKNOWN yet are not equal, since equals compares the raw
    * ints.
    */
   @Override
   public String toString() {
      int value = this.value;
      String text;
      if(value == 1) {
         text = "SUPPORTED";
      } else if(value == 2) {
         text = "UNSUPPORTED";
      } else {
         text = "UNKNOWN";
      }

      return text;
   }
}
