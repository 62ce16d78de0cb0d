/*
 * Ordinals follow declaration order: NOT_RUN 0, CANCELLED 1, STARTED 2.
 */
package app.core;

public enum TaskState {
    NOT_RUN,
    CANCELLED,
    STARTED;
}
