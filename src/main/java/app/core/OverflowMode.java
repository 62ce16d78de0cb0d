/*
 * Four overflow display choices; declaration order fixes each ordinal.
 */
package app.core;

public enum OverflowMode {
    Visible,
    Clip,
    ExpandIndicator,
    ExpandOrCollapseIndicator
}
