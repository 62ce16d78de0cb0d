/*
 * Computes retry delays for jobs from per-key DelayConfig entries and a clock, and gives
 * value-based equality, hashing and text over the clock and the map.
 */
package app.core;

import java.util.HashMap;

public final class SchedulerConfig {
   public final TimestampSource clock;
   public final HashMap values;

   public SchedulerConfig(TimestampSource clock, HashMap values) {
      this.clock = clock;
      this.values = values;
   }

   /**
    * The key must be present in values, or config is null and reading baseDelay throws. The
    * attempt count starts at 1, and remaining is how far nextTime lies past the clock's current
    * timestamp.
    */
   public final long computeBackoffDelay(JobKey key, long nextTime, int attempt) {
      long remaining = nextTime - this.clock.getTimestamp();
      DelayConfig config = (DelayConfig)this.values.get(key);
      long baseDelay = config.baseDelay;
      int previousAttempts = attempt - 1;
      long logBase;
      if(baseDelay > 1L) {
         logBase = baseDelay;
      } else {
         logBase = 2L;
      }

      // For attempt 1 the log argument is 0, its log is negative infinity, and the factor falls to
      // 1. With baseDelay 1000 and attempt 2, ln 10000 / ln 1000 is about 1.33, so delay is 3 *
      // 1000 * 1.33 = 4000.
      double factor = Math.max(1.0D, Math.log(10000.0D) / Math.log((double)(logBase * previousAttempts)));
      long delay = (long)(Math.pow(3.0D, previousAttempts) * baseDelay * factor);
      delay = Math.max(delay, remaining);
      // The maxDelay cap is applied last, so it wins even over a larger remaining time.
      return Math.min(delay, config.maxDelay);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(other == this) {
         result = true;
      } else {
         boolean mismatch;
         if(!(other instanceof SchedulerConfig)) {
            mismatch = false;
            return mismatch;
         }

         SchedulerConfig that = (SchedulerConfig)other;
         if(!this.clock.equals(that.clock)) {
            mismatch = false;
            return mismatch;
         }

         result = false;
         if(!this.values.equals(that.values)) {
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public final int hashCode() {
      int result = (this.clock.hashCode() ^ 1000003) * 1000003;
      return this.values.hashCode() ^ result;
   }

   @Override
   public final String toString() {
      return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
   }
}
