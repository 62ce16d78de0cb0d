/*
 * b9b holder that returns a value fixed at construction.
 */
package app.core;

import java.io.Serializable;

import app.core.b9b;

public final class UnsafeValue implements b9b, Serializable
{
    public final Object value;

    public UnsafeValue(Object value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        // String.valueOf prints a null value as "null" instead of throwing.
        return String.valueOf(this.value);
    }
}
