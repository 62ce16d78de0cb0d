/*
 * Two button styles, Filled and Outlined, in that ordinal order.
 */
package app.core;

public enum ButtonVariant {
    Filled,
    Outlined
}
