/*
 * Four accent style constants covering arrow, icon, button and amount.
 */
package app.core;

public enum AccentStyle {
    ACCENT_ARROW_STYLE,
    ACCENT_ICON_STYLE,
    ACCENT_BUTTON_STYLE,
    ACCENT_AMOUNT_STYLE
}
