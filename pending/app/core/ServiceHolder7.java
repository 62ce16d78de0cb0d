/*
 * Holds the ExceptionLogger given at construction in a public final field.
 */
package app.core;

public final class ServiceHolder7 {
    public final ExceptionLogger exceptionLogger;

    public ServiceHolder7(ExceptionLogger exceptionLogger) {
        this.exceptionLogger = exceptionLogger;
    }
}
