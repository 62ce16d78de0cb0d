/*
 * Shared single instance of an empty class that only provides the Tagged5 type.
 */
package app.core;

public final class NoOpReporter implements Tagged5 {
    public static final NoOpReporter INSTANCE = new NoOpReporter();
}
