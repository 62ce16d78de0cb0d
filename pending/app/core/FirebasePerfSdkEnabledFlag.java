/*
 * Configuration flag identified by the fixed key string that getName returns.
 */
package app.core;

public final class FirebasePerfSdkEnabledFlag extends ComposeHelper {
    public static FirebasePerfSdkEnabledFlag INSTANCE;

    @Override public final String getName() { return "com.google.firebase.perf.SdkEnabled"; }
}
