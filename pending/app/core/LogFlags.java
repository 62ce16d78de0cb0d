/*
 * Declares one boolean flag key named do_not_log_to_logcat, with its default values set to false.
 */
package app.core;

public abstract class LogFlags {
    public static final FlagKey doNotLogToLogcat = new FlagKey("do_not_log_to_logcat", Boolean.class, false, false);
}
