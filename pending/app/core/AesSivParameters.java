/*
 * Immutable description of an AES-SIV key format, made of a key size in bytes and an output prefix
 * variant. Two instances are equal when both fields match, and the hash is built from the same
 * fields.
 */
package app.core;

import java.util.Objects;

public final class AesSivParameters extends KeyFormatBase {
   public final int keySize;
   public final OutputPrefixType variant;

   public AesSivParameters(int keySize, OutputPrefixType variant) {
      this.keySize = keySize;
      this.variant = variant;
   }

   public static DynamicHolder newBuilder() {
      // The returned holder starts with no key size and the NO_PREFIX variant, so a caller that
      // never sets a variant gets keys without an id requirement.
      DynamicHolder builder = new DynamicHolder(17, false);
      builder.payload = null;
      builder.extra = OutputPrefixType.NO_PREFIX;
      return builder;
   }

   @Override
   public final boolean hasIdRequirement() {
      // Every variant other than NO_PREFIX reports that an id is required, and so does a null
      // variant.
      return this.variant != OutputPrefixType.NO_PREFIX;
   }

   @Override
   public final boolean equals(Object other) {
      if(!(other instanceof AesSivParameters)) {
         return false;
      } else {
         AesSivParameters parameters = (AesSivParameters)other;
         return parameters.keySize == this.keySize && parameters.variant == this.variant;
      }
   }

   @Override
   public final int hashCode() {
      // The class literal is hashed along with both fields, so the hash depends on the type as
      // well as on the values.
      return Objects.hash(new Object[]{AesSivParameters.class, this.keySize, this.variant});
   }

   @Override
   public final String toString() {
      String variantName = String.valueOf(this.variant);
      return HashUtils.format(this.keySize, "AesSiv Parameters (variant: ", variantName, ", ", "-byte key)");
   }
}
