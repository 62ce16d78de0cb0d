/*
 * Declares two constants, THEME and STATIC_WHITE, in that ordinal order.
 */
package app.core;

public enum ColorScheme2 {
    THEME,
    STATIC_WHITE
}
