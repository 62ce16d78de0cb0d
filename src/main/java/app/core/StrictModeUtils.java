/*
 * Calls permitUnsafeIntentLaunch, which exists from API level 31, on a VmPolicy builder.
 */
package app.core;

import android.os.StrictMode;

public abstract class StrictModeUtils {
    public static StrictMode.VmPolicy.Builder allowUnsafeIntentLaunch(
        final StrictMode.VmPolicy.Builder builder) {
        return builder.permitUnsafeIntentLaunch();
    }
}
