/*
 * Overrides the two ComposeHelper key getters with fixed strings; the static instance field starts
 * out null.
 */
package app.core;

public final class SessionsMaxLengthConfig extends ComposeHelper {
   public static SessionsMaxLengthConfig instance;

   @Override
   public String getConfigKey() {
      return "com.google.firebase.perf.SessionsMaxDurationMinutes";
   }

   @Override
   public String getRemoteKey() {
      return "sessions_max_length_minutes";
   }
}
