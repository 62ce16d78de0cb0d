/*
 * Autofocus states, with UNKNOWN first and LOCKED last by ordinal.
 */
package app.core;

public enum AutoFocusState {
    UNKNOWN,
    INACTIVE,
    METERING,
    CONVERGED,
    LOCKED
}
