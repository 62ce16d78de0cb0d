/*
 * Account item that compares, hashes and prints by its isRequired flag and typeId.
 */
package app.core;

public final class SexInfo extends AccountItem {
   public final boolean isRequired;
   public final int typeId;

   public SexInfo(int typeId, boolean isRequired) {
      this.isRequired = isRequired;
      this.typeId = typeId;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else {
         boolean mismatch;
         if(!(other instanceof SexInfo)) {
            mismatch = false;
            return mismatch;
         }

         SexInfo that = (SexInfo)other;
         if(this.isRequired != that.isRequired) {
            mismatch = false;
            return mismatch;
         }

         result = false;
         if(this.typeId != that.typeId) {
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public final int hashCode() {
      // For isRequired true and typeId 2 this gives 1231 * 31 + 2 = 38163, since Boolean.hashCode
      // maps true to 1231.
      int result = Boolean.hashCode(this.isRequired) * 31;
      return Integer.hashCode(this.typeId) + result;
   }

   @Override
   public final String toString() {
      // The text uses the label Sex rather than the class name.
      return "Sex(isRequired=" + this.isRequired + ", typeId=" + this.typeId + ")";
   }
}
