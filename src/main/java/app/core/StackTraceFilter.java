/*
 * A single-method contract that turns one array of stack trace elements into another.
 */
package app.core;

public interface StackTraceFilter {
    StackTraceElement[] transform(StackTraceElement[] trace);
}
