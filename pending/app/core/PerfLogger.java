/*
 * Process-wide logger that writes to Android Log under one fixed tag, but only after enabled is
 * set to true. enabled starts false, so by default every log call does nothing. getInstance
 * creates the single PerfLogger lazily, and each PerfLogger holds the shared CacheLock instance.
 */
package app.core;

import android.util.Log;

import java.util.Locale;

public final class PerfLogger {
    /**
     * volatile makes the double-checked getInstance see a fully built object when another thread
     * created it.
     */
    public static volatile PerfLogger instance;
    public boolean enabled = false;
    public final CacheLock logger;

    public PerfLogger() {
        CacheLock logger;
        // Lazily creates the shared logger instance under the class lock
        synchronized (CacheLock.class) {
            if (CacheLock.instance == null) {
                CacheLock.instance = new CacheLock();
            }
            logger = CacheLock.instance;
        }
        this.logger = logger;
    }

    public static PerfLogger getInstance() {
        // The first check avoids locking once the instance exists; the second check, inside the
        // lock, stops two threads from each creating an instance.
        if (instance == null) {
            synchronized (PerfLogger.class) {
                if (instance == null) {
                    PerfLogger perfLogger = new PerfLogger();
                    instance = perfLogger;
                    return perfLogger;
                }
            }
        }
        return instance;
    }

    public final void logDebug(String str) {
        if (this.enabled) {
            this.logger.getClass();
            Log.d("FirebasePerformance", str);
        }
    }

    public final void logDebugFormat(String str, Object... objArr) {
        if (this.enabled) {
            // Formatting happens only when enabled and uses Locale.ENGLISH, so %.2f with 1.5
            // always gives 1.50 whatever the device locale. Disabled calls never pay for
            // formatting.
            String strFormat = String.format(Locale.ENGLISH, str, objArr);
            this.logger.getClass();
            Log.d("FirebasePerformance", strFormat);
        }
    }

    public final void logErrorFormat(String str, Object... objArr) {
        if (this.enabled) {
            String strFormat = String.format(Locale.ENGLISH, str, objArr);
            this.logger.getClass();
            Log.e("FirebasePerformance", strFormat);
        }
    }

    public final void logInfoFormat(String str, Object... objArr) {
        if (this.enabled) {
            String strFormat = String.format(Locale.ENGLISH, str, objArr);
            this.logger.getClass();
            Log.i("FirebasePerformance", strFormat);
        }
    }

    public final void logWarning(String str) {
        if (this.enabled) {
            this.logger.getClass();
            Log.w("FirebasePerformance", str);
        }
    }

    public final void logWarningFormat(String str, Object... objArr) {
        if (this.enabled) {
            String strFormat = String.format(Locale.ENGLISH, str, objArr);
            this.logger.getClass();
            Log.w("FirebasePerformance", strFormat);
        }
    }
}
