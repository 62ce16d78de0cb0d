/*
 * Enum with exactly two constants, Lsq2 then Impulse, in that ordinal order.
 */
package app.core;

public enum SyncMode {
    Lsq2,
    Impulse
}
