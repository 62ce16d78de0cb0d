/*
 * Two-value orientation, with Horizontal at ordinal 0 and Vertical at ordinal 1.
 */
package app.core;

public enum Orientation3 {
    Horizontal,
    Vertical
}
