/*
 * An enum with exactly two constants, THEME and OVERLAY, and no fields or methods.
 */
package app.core;

public enum StyleKind {
    THEME,
    OVERLAY
}
