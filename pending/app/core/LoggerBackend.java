/*
 * Chooses the process-wide logging platform once, during class initialization. Sentinels.DEFAULT
 * is used if its class loads and the value is non-null. Otherwise the names at indices 0 to 2 of
 * LoggingPlatform.platformClassNames are tried in order through no-argument constructors, and the
 * first success wins. If all three fail, an IllegalStateException lists each name with its error,
 * and class initialization fails.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;

public abstract class LoggerBackend {
    public static final LoggingPlatform platform;

    static {
        LoggingPlatform found = null;
        try {
            found = Sentinels.DEFAULT;
        } catch (NoClassDefFoundError e) {
            // default platform unavailable, fall back to the named implementations
        }
        if (found == null) {
            StringBuilder errors = new StringBuilder();
            int i = 0;
            while (true) {
                if (i >= 3) {
                    throw new IllegalStateException(errors.insert(0, "No logging platforms found:").toString());
                }
                String platformClassName = LoggingPlatform.platformClassNames[i];
                try {
                    found = (LoggingPlatform) Class.forName(platformClassName).getConstructor(new Class[0]).newInstance(new Object[0]);
                    break;
                } catch (Throwable e) {
                    errors.append('\n');
                    errors.append(platformClassName);
                    errors.append(": ");
                    Throwable cause = e;
                    // Reflection wraps constructor exceptions in InvocationTargetException;
                    // unwrapping puts the constructor's own failure in the message.
                    if (cause instanceof InvocationTargetException) {
                        cause = cause.getCause();
                    }
                    errors.append(cause);
                    i++;
                }
            }
        }
        platform = found;
    }
}
