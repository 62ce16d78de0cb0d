/*
 * Holds one log tag, computed once at class load by LogRegistry.tagWithPrefix from
 * "ConstraintTracker".
 */
package app.core;

public abstract class TrackerConstants {
    public static final String TAG = LogRegistry.tagWithPrefix("ConstraintTracker");
}
