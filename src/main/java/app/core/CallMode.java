/*
 * Enumerates the two call modes, by name and by position.
 */
package app.core;

public enum CallMode {
    CALL_BY_NAME,
    POSITIONAL_CALL,
}
