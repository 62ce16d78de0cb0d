/*
 * Enum with a single constant, READ, and no state.
 */
package app.core;

public enum AccessMode {
    READ;

    AccessMode() {
    }
}
