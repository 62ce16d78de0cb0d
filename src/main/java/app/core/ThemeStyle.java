/*
 * Two-value enum, THEME or STATIC, with no fields or behaviour.
 */
package app.core;

public enum ThemeStyle {
    THEME,
    STATIC
}
