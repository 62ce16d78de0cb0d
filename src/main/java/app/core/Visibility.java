/*
 * Two-state enum: Shown has ordinal 0 and Hidden has ordinal 1.
 */
package app.core;

public enum Visibility {
    Shown,
    Hidden
}
