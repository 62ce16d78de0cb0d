/*
 * Serializable payload with one optional text. Bit 0 of presenceMask says whether text was
 * present, so a mask of 0 leaves text null even when a value is passed.
 */
package app.core;

@kotlinx.serialization.Serializable
public final class OptionalTextPayload {
   public static final OptionalTextPayloadCompanion Companion = new OptionalTextPayloadCompanion();
   public final String text;

   public OptionalTextPayload(int presenceMask, String text) {
      if ((presenceMask & 1) == 0) {
         this.text = null;
      } else {
         this.text = text;
      }

   }
}
