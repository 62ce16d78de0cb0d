/*
 * Choice between two buttons laid side by side or buttons stacked vertically.
 */
package app.core;

public enum ButtonLayout {
    TWO_HORIZONTAL_BUTTONS,
    VERTICAL_BUTTONS
}
