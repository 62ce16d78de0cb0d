/*
 * Enumerates four styles: two chip variants and two tab variants.
 */
package app.core;

public enum TabStyle {
    CHIPS_S,
    CHIPS_L,
    TABS_LINE,
    TABS_FILLED,
}
