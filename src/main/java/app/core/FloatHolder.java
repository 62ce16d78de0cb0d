/*
 * Mutable box for one float that callers read and write directly.
 */
package app.core;

public final class FloatHolder {
    public float value;
}
