/*
 * Tracks retry attempts per key in preferences and reports whether a new attempt must still wait.
 * recordAttempt stores the time under the key and a count under "count#" plus the key. isThrottled
 * compares the grown delay with the time elapsed since the last attempt. clearAttempts removes
 * both entries.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class RetryBackoff {
  public final PreferenceStorage storage;
  public final long initialDelayMs;
  public final long maxDelayMs;
  public final Function0 clock;
  public RetryBackoff(PreferenceStorage storage, long initialDelayMs, long maxDelayMs) {
    this.storage = storage;
    this.initialDelayMs = initialDelayMs;
    this.maxDelayMs = maxDelayMs;
    this.clock = TimeSources.SYSTEM_TIME;
  }
  public final void recordAttempt(String key) {
    key.getClass();
    long now = ((Number) clock.invoke()).longValue();
    synchronized (storage) {
      // The default of -1 makes the first recorded attempt store 0, so its delay is exactly
      // initialDelayMs.
      int attemptCount = storage.prefs().getInt("count#".concat(key), -1) + 1;
      storage.prefs().edit().putLong(key, now).putInt("count#".concat(key), attemptCount).apply();
    }
  }

  public final void clearAttempts(String key) {
    key.getClass();
    if (!storage.prefs().contains(key)) return;
    storage.prefs().edit().remove(key).remove("count#".concat(key)).apply();
  }

  public final boolean isThrottled(String key) {
    key.getClass();
    if (!storage.prefs().contains(key)) return false;
    long lastAttemptTime;
    int attemptCount;
    synchronized (storage) {
      lastAttemptTime = storage.prefs().getLong(key, Long.MAX_VALUE);
      attemptCount = storage.prefs().getInt("count#".concat(key), 0);
    }
    // The delay grows by 1.5x per recorded attempt and is capped at maxDelayMs.
    long nextDelay = initialDelayMs;
    for (int i = 0; i < attemptCount; ++i) {
      nextDelay = (long) ((float) nextDelay * 1.5f);
    }
    long timeSinceLast = ((Number) clock.invoke()).longValue() - lastAttemptTime;
    // With initialDelayMs 1000 and a count of 2, the delay is 2250, so attempts are throttled for
    // 0 to 2249 ms; a negative elapsed time is never throttled.
    return timeSinceLast >= 0 && timeSinceLast < Math.min(nextDelay, maxDelayMs);
  }
}
