/*
 * Holds one log tag, obtained once at class load from
 * LogRegistry.tagFor("WorkForegroundRunnable").
 */
package app.core;

public abstract class WorkForegroundConstants {
    public static final String TAG = LogRegistry.tagFor("WorkForegroundRunnable");
}
