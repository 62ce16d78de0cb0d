/*
 * Records failing targets and, when automatic logging is on, analyses the throwable and saves a
 * crash-shield report; nothing at all happens unless enabled is set.
 */
package app.core;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class ErrorTracker {
    /**
     * Weak keys let recorded targets still be garbage collected.
     */
    public static final Set reportedErrors = Collections.newSetFromMap(new WeakHashMap<>());
    public static boolean enabled;

    public static final void report(Object target, Throwable th) {
        target.getClass();
        if (enabled) {
            reportedErrors.add(target);
            SdkSettings settings = SdkSettings.INSTANCE;
            if (AutoLogging.isEnabled()) {
                ExceptionAnalyzer.analyze(th);
                BundleFactory.create(th, ReportType.CrashShield).save();
            }
        }
    }
}
