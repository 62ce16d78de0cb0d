/*
 * Four panel states, with ordinals following declaration order from NON_ACTIVE (0) to CLOSED (3).
 */
package app.core;

public enum PanelState2 {
    NON_ACTIVE,
    OPENING,
    OPEN,
    CLOSED;

}
