/*
 * Registers a new LifecycleTracker.Callbacks on the given activity, and fails on a null activity.
 */
package app.core;

import android.app.Activity;

public final class ActivityLifecycleRegistrar {
    public static void registerLifecycle(Activity activity) {
        activity.getClass();
        activity.registerActivityLifecycleCallbacks(new LifecycleTracker.Callbacks());
    }
}
