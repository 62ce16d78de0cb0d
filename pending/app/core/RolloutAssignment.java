/*
 * Immutable value pairing a rollout variant with a parameter key, a parameter value and a template
 * version. Equality and the hash both cover all four fields.
 */
package app.core;

public final class RolloutAssignment extends RolloutAssignmentBase {
   public final RolloutVariantBase rolloutVariant;
   public final String parameterKey;
   public final String parameterValue;
   public final long templateVersion;

   /**
    * No null checks are made here, but equals and hashCode call methods on the variant, key and
    * value, so all three must be non-null.
    */
   public RolloutAssignment(RolloutVariant rolloutVariant, String parameterKey, String parameterValue, long templateVersion) {
      this.rolloutVariant = rolloutVariant;
      this.parameterKey = parameterKey;
      this.parameterValue = parameterValue;
      this.templateVersion = templateVersion;
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(other instanceof RolloutAssignmentBase) {
         RolloutAssignment assignment = (RolloutAssignment)((RolloutAssignmentBase)other);
         RolloutVariantBase otherVariant = assignment.rolloutVariant;
         return this.rolloutVariant.equals(otherVariant) && this.parameterKey.equals(assignment.parameterKey) && this.parameterValue.equals(assignment.parameterValue) && this.templateVersion == assignment.templateVersion;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int variantHash = this.rolloutVariant.hashCode();
      int keyHash = this.parameterKey.hashCode();
      int valueHash = this.parameterValue.hashCode();
      // Each part is XORed in and then multiplied by 1000003, letting int overflow wrap. This
      // keeps the order of fields significant, so swapping key and value changes the hash.
      int combined = (((variantHash ^ 1000003) * 1000003 ^ keyHash) * 1000003 ^ valueHash) * 1000003;
      long version = this.templateVersion;
      // Folds the 64-bit version into 32 bits by XORing its halves. Example: version 5 stays 5,
      // while version 2^32 + 1 gives 1 ^ 1 = 0.
      return (int)(version >>> 32 ^ version) ^ combined;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("RolloutAssignment{rolloutVariant=").append(this.rolloutVariant)
            .append(", parameterKey=").append(this.parameterKey).append(", parameterValue=").append(this.parameterValue).append(", templateVersion=");
      return StringBuilders.appendWithSuffix(this.templateVersion, "}", builder);
   }
}
