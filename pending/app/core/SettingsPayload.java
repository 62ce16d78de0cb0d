/*
 * Immutable settings data. One constructor sets only count and leaves the rest at defaults; the
 * other is used for deserialization and requires all five fields to have been seen.
 */
package app.core;

@StreamDecoder
public final class SettingsPayload {
   public final boolean enabled;
   public final int limit;
   public final boolean visible;
   public final boolean flag;
   public static final SettingsPayloadCompanion Companion = new SettingsPayloadCompanion();
   public final int count;

   public SettingsPayload(int count) {
      this.flag = false;
      this.count = count;
      this.limit = 0;
      this.enabled = false;
      this.visible = false;
   }

   public SettingsPayload(int seen, boolean flag, int count, int limit, boolean enabled, boolean visible) {
      // seen is a bit mask of decoded fields, and 31 covers the low five bits; for example, seen
      // 15 lacks one bit and throws through throwMissingFields.
      if (31 != (seen & 31)) {
         CloseableUtils.throwMissingFields(seen, 31, SettingsPayloadSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.flag = flag;
         this.count = count;
         this.limit = limit;
         this.enabled = enabled;
         this.visible = visible;
      }
   }
}
