/*
 * Lists three sign modes, DEFAULT, SIGNED and FIXED, whose ordinals follow this order.
 */
package app.core;

public enum SignMode {
    DEFAULT, SIGNED, FIXED
}
